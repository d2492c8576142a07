package app.led;

import android.view.View;

/**
 * Uses the tapped textColorList entry as background, then refreshes both other background
 * adapters.
 */
public class BackgroundColorClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public BackgroundColorClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyBackground(fragment.textColorList.get(position));
        fragment.bgGradientAdapter.notifyDataSetChanged();
        fragment.bgImageAdapter.notifyDataSetChanged();
    }
}
