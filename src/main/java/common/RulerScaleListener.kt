package common

import com.base.toolslibrary.activity.RulerActivity
import com.base.toolslibrary.view.RuleView
import java.util.Locale

class RulerScaleListener(private val activity: RulerActivity) : RuleView.OnScaleListener {
    override fun onScaleChanged(value: Float) {
        activity.binding?.numTv?.text = String.format(Locale.US, "%.1f", value)
    }
}
