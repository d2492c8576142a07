package app.led;

import android.view.View;

/**
 * Uses the tapped textColorList entry as background, then calls b() on the a of both background
 * adapters.
 */
public class TextItemClickListener implements ItemClickListener {

    public final MarqueeMainFragment fragment;

    public TextItemClickListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        fragment.applyBackground(fragment.textColorList.get(position));
        fragment.bgGradientAdapter.a.b();
        fragment.bgImageAdapter.a.b();
    }
}
