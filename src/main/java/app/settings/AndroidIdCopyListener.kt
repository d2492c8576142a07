/*
 * Counts taps on a view in the activity's clickCount, and on every tenth tap resets the count,
 * copies the device's android_id system setting to the clipboard and shows it in a long toast.
 */
package app.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.valbelix.setting.AboutToolSetActivity

class AndroidIdCopyListener(private val activity: AboutToolSetActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.clickCount++
        if (activity.clickCount >= 10) {
            activity.clickCount = 0
            var androidId: String? = ""
            // Any exception from the settings read is swallowed, leaving the empty string to be
            // copied and shown.
            try {
                androidId = Settings.System.getString(activity.contentResolver, "android_id")
            } catch (e: Throwable) {
            }
            // 复制到粘贴板
            val cmb = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", androidId))
            Toast.makeText(activity, "已复制到粘贴板：${androidId}", Toast.LENGTH_LONG).show()
        }
    }
}
