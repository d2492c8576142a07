/*
 * Click handler that brings back a ScreenLightActivity's control panel and title bar and hides the
 * button that revealed them. It then sets controlsVisible so the activity's flag matches what is
 * on screen.
 */
package light.controls;

import android.view.View;

import com.base.toolslibrary.activity.light.ScreenLightActivity;

public final class ScreenLightClickListener implements View.OnClickListener {
    public final ScreenLightActivity activity;

    public ScreenLightClickListener(final ScreenLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.controlPanel.setVisibility(View.VISIBLE);
        activity.titleBar.setVisibility(View.VISIBLE);
        activity.showControlsButton.setVisibility(View.GONE);
        activity.controlsVisible = true;
    }
}
