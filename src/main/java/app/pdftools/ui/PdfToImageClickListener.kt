/*
 * For mode 0 it starts PDF-to-image conversion in a PdfToImageActivity, and for any other mode it
 * opens AboutToolSetActivity from a SettingFragment; write access is checked directly through the
 * platform here rather than through PermissionMediator or the stored denial flag.
 */
package app.pdftools.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import app.settings.SettingFragment
import com.ralrobex.pic_toolslibrary.pdf.PdfToImageActivity
import com.valbelix.setting.AboutToolSetActivity

// mode 0: start converting in PdfToImageActivity, otherwise open the about screen
class PdfToImageClickListener(
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 needs a PdfToImageActivity target; other modes need a
                // SettingFragment.
                val activity = target as PdfToImageActivity
                // Without a selected PDF the click does nothing; the toast is shown before the
                // permission check, so it also appears when a request is made instead of the
                // conversion.
                if (activity.selectedPdf != null) {
                    Toast.makeText(activity, "请稍等，正在转化中", Toast.LENGTH_SHORT).show()
                    // The request uses code 100.
                    if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        activity.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100)
                    } else {
                        activity.ConvertToImageTask(null).execute()
                    }
                }
            }
            else -> {
                val fragment = target as SettingFragment
                val intent = Intent(fragment.requireActivity(), AboutToolSetActivity::class.java)
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
