/*
 * Keeps the watermark preview in step with typing. beforeTextChanged clears the input error ahead
 * of each edit. onTextChanged then either raises the error again for empty text, or rebuilds
 * watermarkText and WaterMarkConfig on the activity from the field, the toggle group and the three
 * seek bars and renders a new preview bitmap.
 */
package app.cyrira.listener

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.hchw.huancaihuajian.R
import watermark.WaterMarkRenderer
import model.WaterMarkConfig

/**
 * 水印文本更改
 */
class WatermarkTextWatcher(private val activity: ToolsWaterMarkActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val textWatermarkBinding = activity.binding!!
        textWatermarkBinding.inputLayout.isErrorEnabled = false
    }

    /**
     * The text is read back from the binding's editText rather than from s, and start, before and
     * count are unused.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val textWatermarkBinding = activity.binding!!
        // Deleting the last character lands here: the error is switched on and the preview is
        // reset to activity.selectedBitmap.
        if (TextUtils.isEmpty(textWatermarkBinding.editText!!.text.toString())) {
            textWatermarkBinding.inputLayout.error = activity.getString(R.string.please_input_shuiying)
            textWatermarkBinding.inputLayout.isErrorEnabled = true
            textWatermarkBinding.imageView.setImageBitmap(activity.selectedBitmap)
        } else {
            // b1, b2 and b3 append no, one or two newlines, so "hi" with b2 checked gives "hi\n".
            if (textWatermarkBinding.toggleGroup.checkedButtonId == R.id.b1) {
                activity.watermarkText =
                    textWatermarkBinding.editText!!.text.toString()
            } else if (textWatermarkBinding.toggleGroup.checkedButtonId == R.id.b2) {
                activity.watermarkText = textWatermarkBinding.editText!!.text.toString() + "\n"
            } else if (textWatermarkBinding.toggleGroup.checkedButtonId == R.id.b3) {
                activity.watermarkText =
                    textWatermarkBinding.editText!!.text.toString() + "\n\n"
            }

            activity.watermarkConfig = WaterMarkConfig(activity.watermarkText).apply {
                position = activity.watermarkPosition
                fontSize = textWatermarkBinding.sizeSeekBar.progress
                size.scale = textWatermarkBinding.scaleSeekBar.progress.toDouble()
                rotation = textWatermarkBinding.rotationSeekBar.progress
            }

            textWatermarkBinding.imageView.setImageBitmap(
                WaterMarkRenderer(
                    activity,
                    activity.selectedBitmap,
                    null, ArrayList(),
                    activity.watermarkConfig!!,
                    ArrayList(), true
                ).renderedBitmap
            )
        }

    }

    /**
     * Nothing happens after the edit; all work is done in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {}
}
