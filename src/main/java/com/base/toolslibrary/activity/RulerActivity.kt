/*
 * Sets up a ruler screen. The activity inflates activity_ruler, resolves four views in turn, wraps
 * them in ActivityRulerBinding and makes the ConstraintLayout root its content. RuleView is then
 * tied to the horizontal scroller, given a starting scale from defaultScale and handed a scale
 * listener, while the scroller reports its scrolling to a RulerScrollListener built on this
 * activity. The lookups are nested, so each later one runs only if the earlier ones succeeded, and
 * any failure ends in an exception naming the missing view.
 */
package com.base.toolslibrary.activity

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.toolslibrary.view.MyHorizontalScrollView
import com.base.toolslibrary.view.RuleView
import com.hchw.huancaihuajian.R
import common.BaseActivity
import common.RulerScaleListener
import databinding.ActivityRulerBinding
import ruler.RulerScrollListener
import views.ViewLookup

class RulerActivity : BaseActivity() {
    var binding: ActivityRulerBinding?= null
    /**
     * Starting scale passed to RuleView.setDefaultScaleValue in onCreate; nothing else in this
     * class reads it.
     */
    var defaultScale: Float = 20f
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_ruler, null, false)
        // missingId is updated just before each lookup, so when a lookup returns null the thrown
        // message names that view; for example, a missing numTv leaves missingId at R.id.numTv.
        var missingId = R.id.horScrollview
        val horScrollview = ViewLookup.find(view, R.id.horScrollview) as MyHorizontalScrollView?
        if (horScrollview != null) {
            missingId = R.id.numTv
            val numTv = ViewLookup.find(view, R.id.numTv) as TextView?
            if (numTv != null) {
                missingId = R.id.ruleView
                val ruleView = ViewLookup.find(view, R.id.ruleView) as RuleView?
                if (ruleView != null) {
                    missingId = R.id.scrollview
                    val scrollView = ViewLookup.find(view, R.id.scrollview) as ScrollView?
                    if (scrollView != null) {
                        // Cast of the inflated root; a root of another type would throw
                        // ClassCastException here rather than the missing-view exception.
                        val layout = view as ConstraintLayout
                        binding = ActivityRulerBinding(layout, horScrollview, numTv, ruleView, scrollView)
                        setContentView(layout)

                        // 1. 将ScaleView与MyHorizontalScrollView关联起来
                        binding!!.ruleView.setHorizontalScrollView(binding!!.horScrollview)

                        // 设置初始的刻度比例
                        binding!!.ruleView.setDefaultScaleValue(defaultScale)

                        // 3. 监听MyHorizontalScrollView的滚动事件
                        binding!!.horScrollview.setOnScrollListener(RulerScrollListener(
                            this
                        ))

                        // 4. 设置刻度尺的比例监听
                        val scaleView = binding!!.ruleView
                        val scaleListener = RulerScaleListener(
                            this
                        )
                        // 4 不在 {6, 8} 范围内，此段不会执行
                        val scaleValues = intArrayOf(6, 8)
                        var low = 0
                        if (4 >= scaleValues[0]) {
                            var high = 1
                            if (4 <= scaleValues[1]) {
                                while (low <= high) {
                                    val mid = (low + high) / 2
                                    if (scaleValues[mid] > 4) {
                                        high = mid - 1
                                        continue
                                    }
                                    if (scaleValues[mid] < 4) {
                                        low = mid + 1
                                    }
                                }
                            }
                        }
                        // The listener is attached after the scale search block no matter what
                        // that block does, since it sits outside all of its branches.
                        scaleView.onScaleListener = scaleListener
                        return
                    }
                }
            }
        }
        // 布局中缺少必需的控件
        // Also reached when any nested lookup returns null; the message carries the resource name
        // held in missingId.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }

}
