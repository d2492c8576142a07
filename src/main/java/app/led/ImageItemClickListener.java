package app.led;

import android.view.View;

/**
 * Uses the tapped textGradientList entry as background, then calls b() on the a of bgColorAdapter
 * and bgImageAdapter.
 */
public class ImageItemClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public ImageItemClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyBackground(fragment.textGradientList.get(position));
        fragment.bgColorAdapter.a.b();
        fragment.bgImageAdapter.a.b();
    }
}
