/*
 * View binding for the welcome layout: inflate builds the view tree and looks up version_tv once,
 * and getRoot returns the inflated root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.hchw.huancaihuajian.R;

public final class WelcomeBinding {
    private final View rootView;
    public final TextView versionTv;

    private WelcomeBinding(View root) {
        rootView = root;
        versionTv = root.findViewById(R.id.version_tv);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places getRoot() itself, for
        // example with setContentView.
        return new WelcomeBinding(inflater.inflate(R.layout.welcome, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
