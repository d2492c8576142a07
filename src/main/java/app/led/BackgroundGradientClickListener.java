package app.led;

import android.view.View;

/**
 * Uses the tapped textGradientList entry as background, then refreshes bgColorAdapter and
 * bgImageAdapter.
 */
public class BackgroundGradientClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public BackgroundGradientClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyBackground(fragment.textGradientList.get(position));
        fragment.bgColorAdapter.notifyDataSetChanged();
        fragment.bgImageAdapter.notifyDataSetChanged();
    }
}
