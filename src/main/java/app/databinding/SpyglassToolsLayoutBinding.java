/*
 * ViewBinding for spyglass_tools_layout. bind keeps the given view as root and looks up the
 * CameraX PreviewView viewFinder and the tvResult text by id, leaving a field null if its id is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import com.hchw.huancaihuajian.R;

public final class SpyglassToolsLayoutBinding implements ViewBinding {
    private final View rootView;
    public final PreviewView viewFinder;
    public final TextView tvResult;

    private SpyglassToolsLayoutBinding(View rootView) {
        this.rootView = rootView;
        viewFinder = rootView.findViewById(R.id.viewFinder);
        tvResult = rootView.findViewById(R.id.tvResult);
    }

    public static SpyglassToolsLayoutBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller places the view, for example with
        // setContentView.
        return bind(inflater.inflate(R.layout.spyglass_tools_layout, null, false));
    }

    public static SpyglassToolsLayoutBinding bind(View view) {
        return new SpyglassToolsLayoutBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
