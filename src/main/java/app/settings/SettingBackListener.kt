/*
 * Finishes the activity hosting the given SettingFragment2 when clicked.
 */
package app.settings

import android.view.View

class SettingBackListener(private val fragment: SettingFragment2) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.requireActivity().finish()
    }
}
