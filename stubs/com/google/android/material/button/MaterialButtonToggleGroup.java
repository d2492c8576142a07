// Stand-in for Material MaterialButtonToggleGroup (com.google.android.material): a row of buttons, one checked at a time.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

/**
 * Always allows only one checked button, keeps a button checked when it is clicked again, and
 * shows state only through setSelected; Material's group allows several by default, unchecks on a
 * second click and checks its MaterialButtons.
 */
public class MaterialButtonToggleGroup extends LinearLayout {
    private final ArrayList<OnButtonCheckedListener> listeners = new ArrayList<>();
    private int checkedId = View.NO_ID;

    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    public MaterialButtonToggleGroup(Context context) {
        super(context);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(v -> check(v.getId()));
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        listeners.add(listener);
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    public void check(int id) {
        if (id == checkedId) return;
        int old = checkedId;
        checkedId = id;
        setSelectedState(old, false);
        setSelectedState(id, true);
        if (old != View.NO_ID) for (OnButtonCheckedListener l : new ArrayList<>(listeners)) l.onButtonChecked(this, old, false);
        for (OnButtonCheckedListener l : new ArrayList<>(listeners)) l.onButtonChecked(this, id, true);
    }

    private void setSelectedState(int id, boolean selected) {
        View v = id == View.NO_ID ? null : findViewById(id);
        if (v != null) v.setSelected(selected);
    }
}
