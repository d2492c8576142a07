/*
 * Holds a LinearLayout root, the included title bar's binding and a WebView; the constructor
 * stores the views it is given and checks none of them.
 */
package databinding;

import android.widget.*;
import android.webkit.WebView;

public final class ActivityEatBinding {
    private final LinearLayout rootView;
    public final IncludeTitleBinding includeTitle;
    public final WebView webview;

    public ActivityEatBinding(LinearLayout rootView, IncludeTitleBinding includeTitle, WebView webview) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.webview = webview;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
