/*
 * ViewBinding for activity_sd_sources. bind wraps an existing view and looks up back, imageTab and
 * videoTab by id, so a missing id leaves that field null; inflate creates the layout and then
 * binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.hchw.huancaihuajian.R;

public final class ActivitySdSourcesBinding implements ViewBinding {
    private final View rootView;
    public final View back;
    public final TextView imageTab, videoTab;

    private ActivitySdSourcesBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        imageTab = root.findViewById(R.id.imageTab);
        videoTab = root.findViewById(R.id.videoTab);
    }

    public static ActivitySdSourcesBinding inflate(LayoutInflater inflater) {
        // Null parent and no attach: the root's layout_ attributes have no parent to apply to, and
        // the caller must place the view.
        return bind(inflater.inflate(R.layout.activity_sd_sources, null, false));
    }

    public static ActivitySdSourcesBinding bind(View view) {
        return new ActivitySdSourcesBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
