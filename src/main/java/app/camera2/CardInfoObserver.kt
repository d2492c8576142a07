/*
 * Shows recognized card data from LiveData in the scan activity's result TextView. An empty card
 * number clears the text and turns it red. Otherwise each field goes on its own line.
 */
package app.camera2

import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.ralrobex.scanlibrary.bean.CardInfoBean
import com.ralrobex.scanlibrary.camera.CardScanActivity

class CardInfoObserver(
    private val activity: CardScanActivity
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // The cast throws ClassCastException unless the observed LiveData emits CardInfoBean
        // values.
        val cardInfo = value as CardInfoBean
        if (TextUtils.isEmpty(cardInfo.cardNum.words)) {
            activity.binding!!.tvResult.text = ""
            activity.binding!!.tvResult.setTextColor(Color.RED)
        } else {
            val resultText = StringBuilder()
                .append("")
                .apply {
                    append(cardInfo.cardNum.words)
                    append('\n')
                }
                .append("${cardInfo.nameChn.words}\n")
                .append("${cardInfo.nameEng.words}\n")
                .append("${cardInfo.sex.words}\n")
                .append(if (!TextUtils.isEmpty(cardInfo.birthday.words)) "${cardInfo.birthday.words}\n" else "")
                .append(if (!TextUtils.isEmpty(cardInfo.validDate.words)) "${cardInfo.validDate.words}\n" else "")
                .toString()
            activity.binding!!.tvResult.text = resultText
        }
    }
}
