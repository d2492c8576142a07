/*
 * Holds a root ConstraintLayout and six child views handed to its constructor; getRoot returns the
 * root.
 */
package bindings;

import android.widget.*;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AboutUsToolBinding {
    private final ConstraintLayout rootView;
    public final ImageView backIv;
    public final ConstraintLayout includeTitle;
    public final ImageView logo;
    public final TextView nameTv;
    public final TextView titleTv;
    public final TextView versionTv;

    /**
     * Nothing is looked up or checked here: callers must pass the matching views, and any null
     * passed in stays null in its final field.
     */
    public AboutUsToolBinding(ConstraintLayout rootView, ImageView backIv, ConstraintLayout includeTitle, ImageView logo, TextView nameTv, TextView titleTv, TextView versionTv) {
        this.rootView = rootView;
        this.backIv = backIv;
        this.includeTitle = includeTitle;
        this.logo = logo;
        this.nameTv = nameTv;
        this.titleTv = titleTv;
        this.versionTv = versionTv;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
