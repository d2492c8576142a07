/*
 * Inflates activity_policy_web and exposes its LinearLayout root plus the close icon, the two text
 * views and the WebView found inside it.
 */
package bindings;

import android.widget.*;
import android.webkit.WebView;
import android.view.LayoutInflater;
import com.hchw.huancaihuajian.R;

public final class PolicyWebBinding {
    private final LinearLayout rootView;
    public final ImageView closeIv;
    public final TextView titleTv;
    public final TextView flTitle;
    public final WebView webError;

    public PolicyWebBinding(LinearLayout rootView, ImageView closeIv, TextView titleTv, TextView flTitle, WebView webError) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.titleTv = titleTv;
        this.flTitle = flTitle;
        this.webError = webError;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static PolicyWebBinding inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_policy_web, null, false);
        // findViewById returns null for an id missing from the layout, so that field is null; a
        // view of another type makes the cast throw ClassCastException.
        return new PolicyWebBinding(root, (ImageView) root.findViewById(R.id.close_iv), (TextView) root.findViewById(R.id.title_tv), (TextView) root.findViewById(R.id.fl_title), (WebView) root.findViewById(R.id.web_error));
    }
}
