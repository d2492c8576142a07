/*
 * Validates the typed password and, when a file is selected, passes that file with the password to
 * AddPasswordToPdfActivity.addPassword.
 */
package app.pdftools.ui

import android.net.Uri
import android.view.View
import android.widget.Toast
import com.ralrobex.pic_toolslibrary.pdf.AddPasswordToPdfActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class PasswordSubmitListener(
    val activity: AddPasswordToPdfActivity,
    val passwordInput: TextInputEditText,
    val passwordLayout: TextInputLayout
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Trimming means input of only spaces counts as empty, so "   " shows the field error
        // rather than being used.
        val password = passwordInput.text.toString().trim()
        if (password.isEmpty()) {
            passwordLayout.error = "请输入密码"
        } else {
            passwordLayout.error = null
            // With no selected file the click does nothing beyond clearing the error.
            if (activity.selectedFile != null) {
                Toast.makeText(activity, "请稍等，正在转化中", Toast.LENGTH_SHORT).show()
                try {
                    activity.addPassword(Uri.fromFile(activity.selectedFile), password)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
