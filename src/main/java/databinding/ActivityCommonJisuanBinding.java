/*
 * Holds a LinearLayout root, the included title bar's binding and a FrameLayout named
 * mainFragment; the caller supplies every view, and none is checked here.
 */
package databinding;

import android.widget.*;

public final class ActivityCommonJisuanBinding {
    private final LinearLayout rootView;
    public final IncludeTitleBinding includeTitle;
    public final FrameLayout mainFragment;

    public ActivityCommonJisuanBinding(LinearLayout rootView, IncludeTitleBinding includeTitle, FrameLayout mainFragment) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.mainFragment = mainFragment;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
