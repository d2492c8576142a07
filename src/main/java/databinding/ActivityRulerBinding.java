/*
 * Holds the ConstraintLayout root, a RuleView, the custom MyHorizontalScrollView, a vertical
 * ScrollView and the TextView numTv. The constructor stores them as given and checks none, and
 * getRoot returns the root.
 */
package databinding;

import android.widget.*;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.base.toolslibrary.view.MyHorizontalScrollView;
import com.base.toolslibrary.view.RuleView;

public final class ActivityRulerBinding {
    private final ConstraintLayout rootView;
    public final MyHorizontalScrollView horScrollview;
    public final TextView numTv;
    public final RuleView ruleView;
    public final ScrollView scrollview;

    public ActivityRulerBinding(ConstraintLayout rootView, MyHorizontalScrollView horScrollview, TextView numTv, RuleView ruleView, ScrollView scrollview) {
        this.rootView = rootView;
        this.horScrollview = horScrollview;
        this.numTv = numTv;
        this.ruleView = ruleView;
        this.scrollview = scrollview;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
