package app.listeners

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import app.cyrira.listener.CancelClickListener
import app.cyrira.listener.ColorConfirmListener
import app.cyrira.listener.ColorSelectListener
import com.ralrobex.pic_toolslibrary.ColorPictureActivity
import com.ralrobex.scanlibrary.camera.NewCameraMagnifygActivity
import com.google.android.material.textfield.TextInputLayout
import com.hchw.huancaihuajian.R
import u9.f0_2
import u9.n_2
import u9.o_2

class ColorPickerClickListener(
    val target: Any,
    val mode: Int,
) : View.OnClickListener {

    /**
     * mode 0 forwards, mode 1 builds and shows the color dialog on ColorPictureActivity, and any
     * other value finishes NewCameraMagnifygActivity.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ClickForwarder).onClick(view)
            1 -> (target as ColorPictureActivity).apply {
                // In mode 1 the view must be non-null, or this throws.
                val context = view!!.context
                // insertion sort on a local array; the result is never used
                val sortSteps = intArrayOf(1, 2, 3)
                for (i in 1 until 3) {
                    val key = sortSteps[i]
                    var j = i - 1
                    while (j >= 0 && key < sortSteps[j]) {
                        sortSteps[j + 1] = sortSteps[j]
                        j--
                    }
                    sortSteps[j + 1] = key
                }
                val builder: o_2 = o_2(context)
                val title = getString(R.string.图片颜色)
                val sortColors = intArrayOf(123, 234, 45)
                for (i in 1 until 3) {
                    val key = sortColors[i]
                    var j = i - 1
                    while (j >= 0 && key < sortColors[j]) {
                        sortColors[j + 1] = sortColors[j]
                        j--
                    }
                    sortColors[j + 1] = key
                }
                builder.a.setTitle(title)
                val initialColor = currentColor
                val sortColors2 = intArrayOf(123, 234, 45)
                for (i in 1 until 3) {
                    val key = sortColors2[i]
                    var j = i - 1
                    while (j >= 0 && key < sortColors2[j]) {
                        sortColors2[j + 1] = sortColors2[j]
                        j--
                    }
                    sortColors2[j + 1] = key
                }
                // k[0] is seeded with currentColor. It later seeds the picker and the lightness
                // slider, so it must be set before those steps.
                builder.k[0] = initialColor
                val sortColors3 = intArrayOf(123, 234, 45)
                for (i in 1 until 3) {
                    val key = sortColors3[i]
                    var j = i - 1
                    while (j >= 0 && key < sortColors3[j]) {
                        sortColors3[j + 1] = sortColors3[j]
                        j--
                    }
                    sortColors3[j + 1] = key
                }
                // The renderer and density must be set on builder.c before the dialog is created.
                val renderer = fb.c_2.a(1)
                builder.c.setRenderer(renderer)
                builder.c.setDensity(12)
                val colorListener = ColorSelectListener.INSTANCE
                val sortSteps2 = intArrayOf(1, 2, 3)
                for (i in 1 until 3) {
                    val key = sortSteps2[i]
                    var j = i - 1
                    while (j >= 0 && key < sortSteps2[j]) {
                        sortSteps2[j + 1] = sortSteps2[j]
                        j--
                    }
                    sortSteps2[j + 1] = key
                }
                builder.c.x.add(colorListener)
                val positiveText = getString(R.string.确定)
                val confirmListener = ColorConfirmListener(this@apply)
                // The positive button gets an n_2 built from this builder and a
                // ColorConfirmListener bound to this activity.
                builder.a.d(positiveText, n_2(builder, confirmListener))
                val negativeText = getString(R.string.取消)
                val cancelListener = CancelClickListener.INSTANCE
                val sortSteps3 = intArrayOf(1, 2, 3)
                for (i in 1 until 3) {
                    val key = sortSteps3[i]
                    var j = i - 1
                    while (j >= 0 && key < sortSteps3[j]) {
                        sortSteps3[j + 1] = sortSteps3[j]
                        j--
                    }
                    sortSteps3[j + 1] = key
                }
                builder.a.c(negativeText, cancelListener)
                // With h true, the text-edit block below always runs.
                builder.h = true
                val sortColors4 = intArrayOf(123, 234, 45)
                for (i in 1 until 3) {
                    val key = sortColors4[i]
                    var j = i - 1
                    while (j >= 0 && key < sortColors4[j]) {
                        sortColors4[j + 1] = sortColors4[j]
                        j--
                    }
                    sortColors4[j + 1] = key
                }
                // With g false, the alpha slider block is skipped and the edit field's maxLength
                // is 7.
                builder.g = false
                val editTextColor = resources.getColor(R.color.editTextColor)
                builder.c.setColorEditTextColor(editTextColor)
                val dialogContext = builder.a.context
                val pickerView = builder.c
                val initialColors = builder.k
                // The picker receives the initial colors together with builder.c of those colors
                // before any slider is attached.
                pickerView.d(initialColors, builder.c(initialColors))
                builder.c.setShowBorder(true)
                // A width of -1 is MATCH_PARENT, and the height comes from default_slider_height
                // through o_2.a.
                val sliderParams = LinearLayout.LayoutParams(
                    -1,
                    o_2.a(dialogContext, R.dimen.default_slider_height)
                )
                builder.d = hb.c_2(dialogContext)
                builder.d.layoutParams = sliderParams
                builder.b.addView(builder.d)
                // The slider is added to builder.b before it is linked to the picker, so it
                // appears below the picker.
                builder.c.setLightnessSlider(builder.d)
                builder.d.setColor(builder.b(builder.k))
                builder.d.setShowBorder(true)
                if (builder.g) {
                    val alphaParams = LinearLayout.LayoutParams(
                        -1,
                        o_2.a(dialogContext, R.dimen.default_slider_height)
                    )
                    builder.e = hb.b_2(dialogContext)
                    builder.e.layoutParams = alphaParams
                    builder.b.addView(builder.e)
                    builder.c.setAlphaSlider(builder.e)
                    builder.e.setColor(builder.b(builder.k))
                    builder.e.setShowBorder(true)
                }
                if (builder.h) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The top and bottom
                    // margins use f0_2.c with 8.0f, and the sides use 0.0f.
                    val editParams = LinearLayout.LayoutParams(-1, -2)
                    editParams.setMargins(
                        f0_2.c(dialogContext, 0.0f), f0_2.c(dialogContext, 8.0f),
                        f0_2.c(dialogContext, 0.0f), f0_2.c(dialogContext, 8.0f)
                    )
                    val editView = View.inflate(dialogContext, R.layout.color_edit, null)
                    val layout = editView.findViewById<TextInputLayout>(R.id.textInputLayout)
                    builder.f = editView.findViewById<EditText>(R.id.textInputEditText)
                    builder.f.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
                    builder.f.setSingleLine()
                    // The edit field is added but set to GONE, so it takes no space in the dialog.
                    builder.f.visibility = View.GONE
                    val maxLength = if (builder.g) 9 else 7
                    // This assignment replaces the AllCaps filter set above, so only the length
                    // filter stays. maxLength is 9 when g is set, otherwise 7.
                    builder.f.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    builder.b.addView(layout, editParams)
                    builder.f.setText(d0.c_2.b(builder.b(builder.k), builder.g))
                    builder.c.setColorEdit(builder.f)
                }
                // The dialog is created only after every view has been added to builder.b.
                builder.a.create().show()
            }
            else -> (target as NewCameraMagnifygActivity).finish()
        }
    }

}
