/*
 * Switches the SD sources screen to the image tab: it records the current source fragment's class
 * name, shows that fragment in the picker, and restyles the tabs so image looks selected and video
 * looks unselected.
 */
package app.picker

import android.graphics.Color
import android.view.View
import app.databinding.ActivitySdSourcesBinding
import com.ralrobex.scanlibrary.img.SDSourcesActivity
import com.hchw.huancaihuajian.R

class SourceTypeClickListener(val activity: SDSourcesActivity, val binding: ActivitySdSourcesBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.sourceName = PickerFragment.currentSourceFragment().javaClass.simpleName
        activity.showPicker(PickerFragment.currentSourceFragment())
        binding.imageTab.setTextColor(Color.WHITE)
        binding.imageTab.setBackgroundResource(R.drawable.pic_select_true_shap)
        binding.videoTab.setTextColor(Color.parseColor(""))
        binding.videoTab.setBackgroundResource(R.drawable.video_select_default_shap)
    }
}
