/*
 * Kind 0 forwards to the fragment, 1 counts taps on the about screen and puts the device ID on the
 * clipboard, and other kinds delete the photo shown in the album and show a neighbouring one.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.ralrobex.pic_toolslibrary.AboutToolActivity
import com.ralrobex.scanlibrary.camera.NewAlbumActivity
import java.io.File

class CopyOrDeleteClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as ConverterBaseFragment).onClick(view)
            1 -> {
                val activity = target as AboutToolActivity
                // Every tenth tap copies the device's Android ID to the clipboard
                activity.clickCount++
                if (activity.clickCount >= 10) {
                    activity.clickCount = 0
                    var androidId: String? = ""
                    // A failed lookup is swallowed, so the clip and toast still go out.
                    try {
                        androidId = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID)
                    } catch (_: Throwable) {}
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", androidId)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(activity, "已复制到粘贴板：" + androidId, Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                val activity = target as NewAlbumActivity
                // The file is deleted from disk before its path leaves the list, so index must
                // point inside photos.
                File(activity.photos[activity.index]).delete()
                // minus(element) builds a new list without the first entry equal to that path, and
                // it replaces photos.
                activity.photos = activity.photos.minus(element = activity.photos[activity.index])
                if (activity.photos.isEmpty()) {
                    Toast.makeText(activity, "没有照片了！", Toast.LENGTH_SHORT).show()
                    activity.finish()
                } else {
                    // With [a, b, c] and index 1, deleting b leaves [a, c] and index 0, showing a;
                    // with index 0, deleting a leaves [b, c], and index −1 is clamped to 0 so b is
                    // shown.
                    activity.index--
                    if (activity.index < 0) {
                        activity.index = 0
                    }
                    Glide.with(activity).load(activity.photos[activity.index]).into(activity.imageView!!)
                }
            }
        }
    }
}
