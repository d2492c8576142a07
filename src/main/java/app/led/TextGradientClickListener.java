/*
 * position indexes textGradientList directly, so it must be below that list's size or get throws.
 * textColorAdapter is refreshed only after applyTextColor, so its items rebind after the change.
 */
package app.led;

import android.view.View;

/**
 * Applies the tapped entry from textGradientList, then refreshes textColorAdapter.
 */
public class TextGradientClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public TextGradientClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyTextColor(fragment.textGradientList.get(position));
        fragment.textColorAdapter.notifyDataSetChanged();
    }
}
