// Stand-in for Compose ui ComposeView (androidx.compose.ui.platform): runs the content, which builds plain Android views.
package androidx.compose.ui.platform

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierSpec
import androidx.compose.ui.unit.Dp

/**
 * setContent builds plain Android views once, with no recomposition: each composable call adds a
 * view to the innermost ViewGroup on a stack that all ComposeViews share.
 */
class ComposeView(context: Context) : FrameLayout(context) {
    fun setContent(content: () -> Unit) {
        removeAllViews()
        ComposeUi.inside(this, content)
    }
}

object ComposeUi {
    private val stack = ArrayList<ViewGroup>()

    fun ctx(): Context = stack.last().context

    fun inside(group: ViewGroup, block: () -> Unit) {
        stack.add(group)
        try {
            block()
        } finally {
            stack.removeAt(stack.size - 1)
        }
    }

    fun linear(vertical: Boolean, space: Dp?, center: Boolean, gravity: Int): LinearLayout {
        val ll = LinearLayout(ctx())
        ll.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        var g = gravity
        if (center) g = g or (if (vertical) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL)
        if (g != 0) ll.gravity = g
        if (space != null) {
            val px = (space.value * ll.resources.displayMetrics.density).toInt()
            ll.dividerDrawable = GradientDrawable().apply { setSize(px, px) }
            ll.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        }
        return ll
    }

    fun <V : View> emit(view: V, modifier: Modifier, content: (() -> Unit)? = null): V {
        val parent = stack.last()
        val s = ModifierSpec()
        modifier.ops.forEach { it(s) }
        val d = parent.resources.displayMetrics.density
        // Negative sizes pass through as MATCH_PARENT (-1) or WRAP_CONTENT (-2), and other values
        // are dp rounded to pixels, e.g. 8dp at density 2.5 gives 20px.
        fun px(v: Float) = if (v < 0) v.toInt() else (v * d + 0.5f).toInt()
        val outer: View = when (s.scroll) {
            1 -> ScrollView(parent.context).apply { addView(view, ViewGroup.LayoutParams(-1, -2)) }
            2 -> HorizontalScrollView(parent.context).apply { addView(view, ViewGroup.LayoutParams(-2, -1)) }
            else -> view
        }
        s.bg?.let { c -> outer.background = GradientDrawable().apply { setColor(c); cornerRadius = s.radius * d } }
        s.click?.let { f -> outer.setOnClickListener { f() } }
        outer.setPadding(px(s.pad[0]), px(s.pad[1]), px(s.pad[2]), px(s.pad[3]))
        var w = px(s.w)
        var h = px(s.h)
        val lp = if (parent is LinearLayout) {
            if (s.weight > 0) if (parent.orientation == LinearLayout.HORIZONTAL) w = 0 else h = 0
            LinearLayout.LayoutParams(w, h, s.weight)
        } else FrameLayout.LayoutParams(w, h)
        lp.setMargins(px(s.margin[0]), px(s.margin[1]), px(s.margin[2]), px(s.margin[3]))
        parent.addView(outer, lp)
        if (content != null) inside(view as ViewGroup, content)
        return view
    }
}
