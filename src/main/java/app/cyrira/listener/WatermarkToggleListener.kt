/*
 * Regenerates the watermark preview whenever a button in the toggle group is checked or unchecked.
 * It reads the edit text, the group selection and the size, scale and rotation seek bars from the
 * activity's binding, and stores the new text and config on the activity.
 */
package app.cyrira.listener

import android.text.TextUtils
import com.ralrobex.pic_toolslibrary.ToolsWaterMarkActivity
import com.google.android.material.button.MaterialButtonToggleGroup
import com.hchw.huancaihuajian.R
import watermark.WaterMarkRenderer
import model.WaterMarkConfig

/**
 * 切换按钮后重新生成水印预览
 */
class WatermarkToggleListener(private val activity: ToolsWaterMarkActivity) :
    MaterialButtonToggleGroup.OnButtonCheckedListener {
    /**
     * Neither checkedId nor isChecked is used, so an uncheck event rebuilds the preview too, from
     * whatever checkedButtonId reports at that moment.
     */
    override fun onButtonChecked(group: MaterialButtonToggleGroup?, checkedId: Int, isChecked: Boolean) {
        val textWatermarkBinding = activity.binding!!
        if (TextUtils.isEmpty(textWatermarkBinding.editText?.text.toString())) {
            textWatermarkBinding.inputLayout.error = activity.getString(R.string.please_input_shuiying)
            textWatermarkBinding.inputLayout?.isErrorEnabled = true
            textWatermarkBinding.imageView?.setImageBitmap(activity.selectedBitmap)
        } else {
            // The newline count follows the checked button: b1 adds none, b2 one and b3 two; with
            // no button checked the old watermarkText stays.
            if (textWatermarkBinding.toggleGroup.checkedButtonId == R.id.b1) {
                activity.watermarkText = textWatermarkBinding.editText!!.text.toString()
            } else if (textWatermarkBinding.toggleGroup.checkedButtonId == R.id.b2) {
                activity.watermarkText = textWatermarkBinding.editText?.text.toString() + "\n"
            } else if (textWatermarkBinding.toggleGroup.checkedButtonId == R.id.b3) {
                activity.watermarkText = textWatermarkBinding.editText?.text.toString() + "\n\n"
            }
            activity.watermarkConfig = WaterMarkConfig(activity.watermarkText).apply {
                position = activity.watermarkPosition
                fontSize = textWatermarkBinding.sizeSeekBar.progress
                size.scale = textWatermarkBinding.scaleSeekBar.progress.toDouble()
                rotation = textWatermarkBinding.rotationSeekBar.progress
            }
            // Besides the config and the selected bitmap, the renderer is given null and two empty
            // lists.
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

}
