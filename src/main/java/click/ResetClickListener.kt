package click

import android.view.View
import com.hchw.huancaihuajian.R
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity

/** The watermark screen's "ys" button: puts the line toggle and the three bars back to their start. */
class ResetClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = (target as ToolsWaterMarkActivity).binding
        binding.toggle.check(R.id.b1)
        binding.seekbar1.progress = 0
        binding.seekbar2.progress = 0
        binding.seekbar3.progress = 0
    }
}
