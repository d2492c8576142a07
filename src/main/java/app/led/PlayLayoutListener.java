/*
 * Runs on every global layout pass of the play screen. It builds the activity's layout from its
 * stored data until the activity's initialized flag is set.
 */
package app.led;

import android.view.ViewTreeObserver;

import com.base.toolslibrary.activity.led.PlayActivity;

public class PlayLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final PlayActivity activity;

    public PlayLayoutListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        if (!activity.layoutInitialized) {
            activity.initLayout(activity.layoutData);
        }
    }
}
