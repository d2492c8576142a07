/*
 * Binds the shared title bar layout: bind finds the back button and the title text inside a given
 * root and wraps them with that root, which must itself be a LinearLayout, or the cast throws.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hchw.huancaihuajian.R;

public final class IncludeTitleBinding {
    private final LinearLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;

    public IncludeTitleBinding(LinearLayout rootView, ImageView backButton, TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static IncludeTitleBinding bind(View rootView) {
        ImageView backButton = rootView.findViewById(R.id.back_button);
        TextView titleText = rootView.findViewById(R.id.title_text);
        // Reports one missing view by its resource name, checking the back button first; if both
        // views are missing, only back_button is named.
        if (backButton == null || titleText == null) {
            int id = backButton == null ? R.id.back_button : R.id.title_text;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new IncludeTitleBinding((LinearLayout) rootView, backButton, titleText);
    }
}
