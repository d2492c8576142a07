/*
 * Caller-built holder of a settings screen's views, with a title text titlTv5 and no included
 * title layout. Each final field is set once from the constructor, and getRoot returns rootView.
 */
package app.databinding;

import android.widget.*;

public final class FragmentSettingTool5Binding {
    private final LinearLayout rootView;
    public final TextView aboutTv;
    public final ImageView backIv;
    public final LinearLayout feedBackYijianTools;
    public final TextView provcyTv;
    public final Switch settSwitch;
    public final TextView titlTv5;
    public final TextView userTv;

    /**
     * References are stored as given, with no null checks or lookups.
     */
    public FragmentSettingTool5Binding(LinearLayout rootView, TextView aboutTv, ImageView backIv, LinearLayout feedBackYijianTools, TextView provcyTv, Switch settSwitch, TextView titlTv5, TextView userTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.backIv = backIv;
        this.feedBackYijianTools = feedBackYijianTools;
        this.provcyTv = provcyTv;
        this.settSwitch = settSwitch;
        this.titlTv5 = titlTv5;
        this.userTv = userTv;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
