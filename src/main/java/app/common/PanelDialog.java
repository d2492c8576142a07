/*
 * DialogFragment whose view is inflated from panel_dialog. The agree button gets
 * TogglePanelClickListener and the disagree button gets ClosePanelClickListener, each built with
 * this fragment and 1. The host assigns the public listener, whose onPanelChanged takes a boolean.
 */
package app.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.DialogFragment;
import app.listeners.ClosePanelClickListener;
import app.listeners.TogglePanelClickListener;
import com.hchw.huancaihuajian.R;

/** First-run consent panel: agree reports true, disagree reports false, both dismiss. */
public class PanelDialog extends DialogFragment {
    public interface OnPanelChangedListener {
        void onPanelChanged(boolean checked);
    }

    public OnPanelChangedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view itself.
        View root = inflater.inflate(R.layout.panel_dialog, container, false);
        root.findViewById(R.id.panel_agree).setOnClickListener(new TogglePanelClickListener(this, 1));
        root.findViewById(R.id.panel_disagree).setOnClickListener(new ClosePanelClickListener(this, 1));
        return root;
    }
}
