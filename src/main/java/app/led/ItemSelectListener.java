package app.led;

import android.view.View;

/**
 * Applies the tapped entry from textGradientList, then calls b() on textColorAdapter's a.
 */
public class ItemSelectListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public ItemSelectListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyTextColor(fragment.textGradientList.get(position));
        fragment.textColorAdapter.a.b();
    }
}
