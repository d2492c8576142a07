/*
 * Kind 0 forwards to the fragment, 1 steps the camera magnifier's flash mode and refreshes its
 * state, and any other kind opens the settings screen from the notes main activity.
 */
package app.listeners

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.valbelix.setting.SettSetActivity
import com.example.tallynotes.ui.NotesMainActivity
import com.hchw.huancaihuajian.R

class FlashSwitchClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            1 -> {
                val activity = target as NewCameraMagnifygActivity
                // Cycle the flash mode and update the button icon to match
                when (activity.flashMode) {
                    0 -> {
                        activity.flashMode = 2
                        activity.findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.stop_flash)
                    }
                    1 -> {
                        activity.flashMode = 0
                        activity.findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.auto_flash)
                    }
                    2 -> {
                        activity.flashMode = 1
                        activity.findViewById<ImageButton>(R.id.flash_switch_button).setImageResource(R.drawable.open_flash)
                    }
                }
                // Runs after the new mode is stored, and also when no branch matched.
                activity.updateState()
            }
            else -> {
                val activity = target as NotesMainActivity
                activity.startActivity(Intent(activity, SettSetActivity::class.java))
            }
        }
    }
}
