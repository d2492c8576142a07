/*
 * Holds the views of a screen with a title bar and a WebView, rooted in a ConstraintLayout. The
 * constructor stores the views it is given without finding or checking them, and getRoot returns
 * the root.
 */
package databinding;

import android.widget.*;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.webkit.WebView;

public final class ActivityBiaoqingBinding {
    private final ConstraintLayout rootView;
    public final TextView backTv;
    public final RelativeLayout biaotiTv;
    public final TextView titleTv;
    public final WebView webView;

    public ActivityBiaoqingBinding(ConstraintLayout rootView, TextView backTv, RelativeLayout biaotiTv, TextView titleTv, WebView webView) {
        this.rootView = rootView;
        this.backTv = backTv;
        this.biaotiTv = biaotiTv;
        this.titleTv = titleTv;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
