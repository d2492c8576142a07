/*
 * Click handler whose action depends on type. Type 0 treats the host as a MultiLightActivity and
 * switches it to green. Any other type treats the host as a ToolsPictureBlurActivity and hands it
 * to ActivityHelper together with a PictureBlurCallback built on it.
 */
package light.controls;

import android.view.View;

import com.base.toolslibrary.activity.light.MultiLightActivity;
import com.ralrobex.pic_toolslibrary.ToolsPictureBlurActivity;
import com.hchw.huancaihuajian.R;

import app.cyrira.listener.PictureBlurCallback;

import base.ActivityHost;

import util.ActivityHelper;

public final class GreenColorBlurClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The host must match the cast that onClick applies for this type, or the click throws
     * ClassCastException.
     */
    public GreenColorBlurClickListener(final ActivityHost host, final int type) {
        this.type = type;
        this.target = host;
    }

    @Override
    public void onClick(final View view) {
        // type 0 selects the green light, any other type starts the blur action
        switch (type) {
            case 0: {
                MultiLightActivity activity = (MultiLightActivity) target;
                activity.selectMode(activity.greenMode);
                // Same effect as LayoutColors.setLayoutBackground, with the color resource lookup
                // written inline.
                activity.lightLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_00ff00));
                return;
            }
            default: {
                ToolsPictureBlurActivity activity = (ToolsPictureBlurActivity) target;
                ActivityHelper.INSTANCE.request(activity, new PictureBlurCallback(activity));
                return;
            }
        }
    }
}
