/*
 * Holds one settings screen's views supplied by the caller, including the included
 * ConstraintLayout title and its titleTv. Every field is final, and getRoot returns the
 * LinearLayout root.
 */
package app.databinding;

import android.widget.*;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class FragmentSettingToolBinding {
    private final LinearLayout rootView;
    public final TextView aboutTv;
    public final ImageView backIv;
    public final LinearLayout feedBackYijianTools;
    public final ConstraintLayout includeTitle;
    public final TextView provcyTv;
    public final Switch settSwitch;
    public final TextView titleTv;
    public final TextView userTv;

    /**
     * Nine arguments are stored as given, with no checks. aboutTv, provcyTv, titleTv and userTv
     * share TextView, so swapping two of them compiles unnoticed.
     */
    public FragmentSettingToolBinding(LinearLayout rootView, TextView aboutTv, ImageView backIv, LinearLayout feedBackYijianTools, ConstraintLayout includeTitle, TextView provcyTv, Switch settSwitch, TextView titleTv, TextView userTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.backIv = backIv;
        this.feedBackYijianTools = feedBackYijianTools;
        this.includeTitle = includeTitle;
        this.provcyTv = provcyTv;
        this.settSwitch = settSwitch;
        this.titleTv = titleTv;
        this.userTv = userTv;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
