/*
 * Holds one settings screen's views, handed in ready-made by the caller. Nothing is inflated or
 * looked up here, and getRoot returns the LinearLayout given as rootView.
 */
package app.binding;

import android.widget.*;

public final class SettingToolBinding {
    private final LinearLayout rootView;
    public final TextView aboutTv;
    public final ImageView backIv;
    public final LinearLayout feedBackLayout;
    public final TextView provcyTv;
    public final Switch settSwitch;
    public final TextView userTv;

    /**
     * Stores each reference as given, without null checks; every field is final, so the views are
     * fixed per instance.
     */
    public SettingToolBinding(LinearLayout rootView, TextView aboutTv, ImageView backIv, LinearLayout feedBackLayout, TextView provcyTv, Switch settSwitch, TextView userTv) {
        this.rootView = rootView;
        this.aboutTv = aboutTv;
        this.backIv = backIv;
        this.feedBackLayout = feedBackLayout;
        this.provcyTv = provcyTv;
        this.settSwitch = settSwitch;
        this.userTv = userTv;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
