/*
 * Regenerates the watermark preview on every progress change of the seek bar it listens to,
 * ignoring the reported value and the fromUser flag. Text from the edit field, with the toggle
 * group's choice applied, becomes activity.watermarkText. That text and the current size, scale
 * and rotation progress form a fresh WaterMarkConfig stored on the activity, which a new
 * WaterMarkRenderer draws over activity.selectedBitmap for the image view.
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
class ScaleSeekBarListener(private val activity: ToolsWaterMarkActivity) :
    DiscreteSeekBar.OnProgressChangeListener {
    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        val textWatermarkBinding = activity.binding!!
        // An empty field turns on the input error and shows the unmodified selected bitmap,
        // skipping the render.
        if (TextUtils.isEmpty(textWatermarkBinding.editText!!.text.toString())) {
            textWatermarkBinding.inputLayout.error = activity.getString(R.string.please_input_shuiying)
            textWatermarkBinding.inputLayout.isErrorEnabled = true
            textWatermarkBinding.imageView.setImageBitmap(activity.selectedBitmap)
        } else {
            // When none of b1, b2 or b3 is checked, no branch runs and the previous watermarkText
            // is reused.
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
                // Scale progress becomes a Double without further scaling, so 40 gives 40.0.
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
