/*
 * position indexes textColorList directly, so it must be below that list's size or get throws.
 * textGradientAdapter is refreshed only after applyTextColor, so its items rebind after the
 * change.
 */
package app.led;

import android.view.View;

/**
 * Applies the tapped entry from textColorList, then refreshes textGradientAdapter.
 */
public class TextColorClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public TextColorClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyTextColor(fragment.textColorList.get(position));
        fragment.textGradientAdapter.notifyDataSetChanged();
    }
}
