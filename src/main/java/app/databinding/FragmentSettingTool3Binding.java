/*
 * Holds a settings screen's views passed in by the caller: a LinearLayout root, text rows, a back
 * image, a feedback row, an included ConstraintLayout title with its titleTv, and a Switch.
 * Nothing is inflated or looked up here.
 */
package app.databinding;

import android.widget.*;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentSettingTool3Binding {
    private final LinearLayout rootView;
    public final TextView aboutTvThree;
    public final ImageView backIv;
    public final LinearLayout feedBackThree;
    public final ConstraintLayout includeTitle;
    public final TextView jianchaThree;
    public final TextView provcyTvThree;
    public final Switch settSwitch;
    public final TextView titleTv;
    public final TextView userTvThree;

    /**
     * Ten parameters are copied in order. Many share TextView as their type, so a swapped argument
     * compiles and silently stores the wrong view.
     */
    public FragmentSettingTool3Binding(LinearLayout rootView, TextView aboutTvThree, ImageView backIv, LinearLayout feedBackThree, ConstraintLayout includeTitle, TextView jianchaThree, TextView provcyTvThree, Switch settSwitch, TextView titleTv, TextView userTvThree) {
        this.rootView = rootView;
        this.aboutTvThree = aboutTvThree;
        this.backIv = backIv;
        this.feedBackThree = feedBackThree;
        this.includeTitle = includeTitle;
        this.jianchaThree = jianchaThree;
        this.provcyTvThree = provcyTvThree;
        this.settSwitch = settSwitch;
        this.titleTv = titleTv;
        this.userTvThree = userTvThree;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
