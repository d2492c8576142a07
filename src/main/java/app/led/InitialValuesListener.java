/*
 * On layout, restores the saved speed and text size. Both seek bars are set and the fragment
 * applies each value. A missing key gives the default of 2.
 */
package app.led;

import android.view.ViewTreeObserver;

import util.PrefsUtil;

public class InitialValuesListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MarqueeMainFragment fragment;

    public InitialValuesListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // This runs on every layout pass while the listener is registered. requireActivity throws
        // if the fragment is not attached.
        fragment.speedSeekBar.setProgress(PrefsUtil.getInt(fragment.requireActivity(), "SPEED_KEY", 2));
        fragment.textSizeSeekBar.setProgress(PrefsUtil.getInt(fragment.requireActivity(), "TEXT_SIZE_KEY", 2));
        fragment.applyTextSize(PrefsUtil.getInt(fragment.requireActivity(), "TEXT_SIZE_KEY", 2));
        fragment.applySpeed(PrefsUtil.getInt(fragment.requireActivity(), "SPEED_KEY", 2));
    }
}
