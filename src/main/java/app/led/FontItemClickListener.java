package app.led;

import android.view.View;

/**
 * Applies the tapped entry from textColorList, then calls b() on textGradientAdapter's a.
 */
public class FontItemClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public FontItemClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyTextColor(fragment.textColorList.get(position));
        fragment.textGradientAdapter.a.b();
    }
}
