/*
 * ViewBinding for fragment_picker: five plain action views, a count label and a RecyclerView, all
 * looked up by id from the bound view. A missing id leaves its field null, and inflate delegates
 * to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.hchw.huancaihuajian.R;

public final class FragmentPickerBinding implements ViewBinding {
    private final View rootView;
    public final View emptyView, selectAll, selectNone, delete, confirm;
    public final TextView countText;
    public final RecyclerView recyclerView;

    private FragmentPickerBinding(View root) {
        rootView = root;
        emptyView = root.findViewById(R.id.emptyView);
        selectAll = root.findViewById(R.id.selectAll);
        selectNone = root.findViewById(R.id.selectNone);
        delete = root.findViewById(R.id.delete);
        confirm = root.findViewById(R.id.confirm);
        countText = root.findViewById(R.id.countText);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the new layout.
        // getRoot then returns parent and the ids are searched beneath it, so pass false when the
        // fragment system attaches the view.
        return bind(inflater.inflate(R.layout.fragment_picker, parent, attachToParent));
    }

    public static FragmentPickerBinding bind(View view) {
        return new FragmentPickerBinding(view);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
