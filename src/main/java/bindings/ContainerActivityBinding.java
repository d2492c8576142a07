/*
 * Wraps the FrameLayout root of activity_container.
 */
package bindings;

import android.widget.*;
import android.view.LayoutInflater;
import com.hchw.huancaihuajian.R;

public final class ContainerActivityBinding {
    private final FrameLayout rootView;

    public ContainerActivityBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ContainerActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root has no layout params until it is added; the cast
        // fails if the layout's root is not a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_container, null, false);
        return new ContainerActivityBinding(root);
    }
}
