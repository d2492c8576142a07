/*
 * Rebuilds the text-watermark preview each time the seek bar's progress changes. The moved value
 * itself is ignored. The text field, the toggle group and the size, scale and rotation seek bars
 * are all read from the activity's binding. The resulting text and WaterMarkConfig are written
 * back onto the activity, and the rendered bitmap replaces the image view's content.
 */
package app.cyrira.listener

import android.text.TextUtils
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.hchw.huancaihuajian.R
import watermark.WaterMarkRenderer
import model.WaterMarkConfig
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

/**
 * 进度改变时重新生成水印预览
 */
class OpacitySeekBarListener(private val activity: ToolsWaterMarkActivity) :
    DiscreteSeekBar.OnProgressChangeListener {
    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        val textWatermarkBinding = activity.binding!!
        // Blank text shows the input error and resets the preview to the plain selected bitmap;
        // watermarkText and watermarkConfig keep their old values.
        if (TextUtils.isEmpty(textWatermarkBinding.editText!!.text.toString())) {
            textWatermarkBinding.inputLayout.error = activity.getString(R.string.please_input_shuiying)
            textWatermarkBinding.inputLayout.isErrorEnabled = true
            textWatermarkBinding.imageView.setImageBitmap(activity.selectedBitmap)
        } else {
            // The checked button picks the trailing newlines: b1 adds none, b2 one and b3 two, so
            // "abc" under b3 becomes "abc\n\n".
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
                // Progress maps directly, so 75 becomes scale 75.0.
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

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}
}
