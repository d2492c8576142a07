/*
 * Handles clicks by mode: 0 forwards to ForwardingTarget, 1 builds and shows a color-picker dialog
 * for ColorPictureActivity, and any other value finishes NewCameraMagnifygActivity. The dialog
 * path fills a fresh ColorPickerDialogBuilder on each click. builder.builder gets the title and
 * buttons, and builder.colorPickerView gets the renderer, density, listener and starting colors.
 * builder.pickerContainer receives the lightness slider and then the hex edit field. The
 * activity's currentColor is the starting color for the picker, the slider and the edit text.
 * Confirming goes through ColorConfirmListener, which holds the activity and is passed together
 * with the builder to n_2.
 */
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
import com.flask.colorpicker.Utils
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.flask.colorpicker.renderer.ColorWheelRendererBuilder
import com.flask.colorpicker.slider.AlphaSlider
import com.flask.colorpicker.slider.LightnessSlider

class ColorPickerClickListener(
    val target: Any,
    val mode: Int,
) : View.OnClickListener {

    /**
     * In mode 1 view must be non-null, because its context is taken with !!, and a null view
     * throws NullPointerException there.
     */
    override fun onClick(view: View?) {
        when (mode) {
            0 -> (target as ForwardingTarget).onClick(view)
            1 -> (target as ColorPictureActivity).apply {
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
                // A new builder is made on each click, so the listeners and views added below
                // belong only to this dialog.
                val builder: ColorPickerDialogBuilder = ColorPickerDialogBuilder(context)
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
                builder.builder.setTitle(title)
                // currentColor is read from ColorPictureActivity through the apply receiver at
                // click time.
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
                // initialColor[0] is seeded with currentColor. It later seeds the picker and the lightness
                // slider, so it must be set before those steps.
                builder.initialColor[0] = initialColor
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
                // The renderer and density must be set on builder.colorPickerView before the dialog is created.
                val renderer = ColorWheelRendererBuilder.getRenderer(1)
                // setRenderer and setDensity act on builder.colorPickerView directly, and the
                // value 12 is passed on unchanged.
                builder.colorPickerView.setRenderer(renderer)
                builder.colorPickerView.setDensity(12)
                // ColorSelectListener.INSTANCE is one shared object that is added to this picker's
                // listener list, not an object created for each dialog.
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
                builder.colorPickerView.listeners.add(colorListener)
                val positiveText = getString(R.string.确定)
                // this@apply is the activity, so ColorConfirmListener gets ColorPictureActivity
                // rather than the builder, and n_2 receives both.
                val confirmListener = ColorConfirmListener(this@apply)
                // setPositiveButton receives the n_2 wrapper rather than confirmListener itself.
                builder.builder.setPositiveButton(positiveText, n_2(builder, confirmListener))
                val negativeText = getString(R.string.取消)
                // CancelClickListener.INSTANCE is shared in the same way as the select listener.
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
                // The negative button gets CancelClickListener.INSTANCE directly, with no wrapper.
                builder.builder.setNegativeButton(negativeText, cancelListener)
                // With isColorEditEnabled true, the text-edit block below always runs.
                builder.isColorEditEnabled = true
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
                // With isAlphaSliderEnabled false, the alpha slider block is skipped and the edit field's maxLength
                // is 7.
                builder.isAlphaSliderEnabled = false
                // The edit text color comes from the activity's resources, not from dialogContext.
                val editTextColor = resources.getColor(R.color.editTextColor)
                builder.colorPickerView.setColorEditTextColor(editTextColor)
                // dialogContext is the dialog builder's context, and every slider and edit view
                // below is created with it, not with the clicked view's context.
                val dialogContext = builder.builder.context
                val pickerView = builder.colorPickerView
                val initialColors = builder.initialColor
                // The picker receives the initial colors together with getStartOffset of those colors
                // before any slider is attached.
                pickerView.setInitialColors(initialColors, builder.getStartOffset(initialColors))
                // Borders are turned on for the picker here and for each slider after it is
                // attached.
                builder.colorPickerView.setShowBorder(true)
                // The height comes from default_slider_height through getDimensionAsPx.
                val sliderParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height)
                )
                // The slider is stored on builder.lightnessSlider, where the next lines link it to
                // the picker and seed its color.
                builder.lightnessSlider = LightnessSlider(dialogContext)
                builder.lightnessSlider.layoutParams = sliderParams
                builder.pickerContainer.addView(builder.lightnessSlider)
                // The slider is added to builder.pickerContainer before it is linked to the picker, so it
                // appears below the picker.
                builder.colorPickerView.setLightnessSlider(builder.lightnessSlider)
                // getStartColor derives the slider's starting color from initialColor, whose slot
                // 0 holds currentColor, so the slider starts from a color derived from the
                // activity's current one.
                builder.lightnessSlider.setColor(builder.getStartColor(builder.initialColor))
                builder.lightnessSlider.setShowBorder(true)
                if (builder.isAlphaSliderEnabled) {
                    val alphaParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ColorPickerDialogBuilder.getDimensionAsPx(dialogContext, R.dimen.default_slider_height)
                    )
                    builder.alphaSlider = AlphaSlider(dialogContext)
                    builder.alphaSlider.layoutParams = alphaParams
                    builder.pickerContainer.addView(builder.alphaSlider)
                    builder.colorPickerView.setAlphaSlider(builder.alphaSlider)
                    builder.alphaSlider.setColor(builder.getStartColor(builder.initialColor))
                    builder.alphaSlider.setShowBorder(true)
                }
                if (builder.isColorEditEnabled) {
                    // The top and bottom
                    // margins use f0_2.c with 8.0f, and the sides use 0.0f.
                    val editParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    editParams.setMargins(
                        f0_2.c(dialogContext, 0.0f), f0_2.c(dialogContext, 8.0f),
                        f0_2.c(dialogContext, 0.0f), f0_2.c(dialogContext, 8.0f)
                    )
                    // color_edit is inflated without a parent, and the TextInputLayout and its
                    // inner EditText are looked up by id inside it.
                    val editView = View.inflate(dialogContext, R.layout.color_edit, null)
                    val layout = editView.findViewById<TextInputLayout>(R.id.textInputLayout)
                    builder.colorEdit = editView.findViewById<EditText>(R.id.textInputEditText)
                    builder.colorEdit.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
                    builder.colorEdit.setSingleLine()
                    // The EditText starts hidden even though its TextInputLayout is added to the
                    // container below.
                    builder.colorEdit.visibility = View.GONE
                    // Worked example: isAlphaSliderEnabled is false here, so maxLength is 7, room
                    // for a # and six hex digits, while 9 would add two alpha digits.
                    val maxLength = if (builder.isAlphaSliderEnabled) 9 else 7
                    // This assignment replaces the AllCaps filter set above, so only the length
                    // filter stays. maxLength is 9 when isAlphaSliderEnabled is set, otherwise 7.
                    builder.colorEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
                    // The edit area is added after the lightness slider, so within pickerContainer
                    // it comes below the slider, with the 8.0f top and bottom margins from
                    // editParams.
                    builder.pickerContainer.addView(layout, editParams)
                    // The starting text is set after the length filter is installed, so it is also
                    // limited to maxLength characters, and getHexString gets the alpha flag, which
                    // is false here.
                    builder.colorEdit.setText(Utils.getHexString(builder.getStartColor(builder.initialColor), builder.isAlphaSliderEnabled))
                    // setColorEdit is called last, once the field holds its starting text.
                    builder.colorPickerView.setColorEdit(builder.colorEdit)
                }
                // The dialog is created only after every view has been added to builder.pickerContainer.
                builder.builder.create().show()
            }
            else -> (target as NewCameraMagnifygActivity).finish()
        }
    }

}
