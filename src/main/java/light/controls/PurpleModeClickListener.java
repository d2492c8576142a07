/*
 * Click handler that switches a MultiLightActivity to its purple mode, then paints the activity's
 * light layout with the color resource color_8b00ff through LayoutColors.
 */
package light.controls;

import android.view.View;

import com.base.toolslibrary.activity.light.MultiLightActivity;
import com.hchw.huancaihuajian.R;

public final class PurpleModeClickListener implements View.OnClickListener {
    /**
     * The screen whose mode and background this listener changes on every click.
     */
    public final MultiLightActivity activity;

    public PurpleModeClickListener(final MultiLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.selectMode(activity.purpleMode);
        LayoutColors.setLayoutBackground(activity, R.color.color_8b00ff, activity.lightLayout);
    }
}
