/*
 * Click handler that dispatches on type. Type 0 switches a MultiLightActivity to orange mode and
 * repaints its light layout. Any other type sends a back press to a ToolsPictureBlurActivity.
 */
package light.controls;

import android.view.View;

import com.base.toolslibrary.activity.light.MultiLightActivity;
import com.ralrobex.pic_toolslibrary.ToolsPictureBlurActivity;
import com.hchw.huancaihuajian.R;

import base.ActivityHost;

public final class OrangeColorClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The host is checked only by the cast in onClick, so a host that does not match the type
     * fails there with ClassCastException.
     */
    public OrangeColorClickListener(final ActivityHost host, final int type) {
        this.type = type;
        this.target = host;
    }

    @Override
    public void onClick(final View view) {
        // type 0 selects the orange light, any other type leaves the blur screen
        switch (type) {
            case 0: {
                MultiLightActivity activity = (MultiLightActivity) target;
                activity.selectMode(activity.orangeMode);
                activity.lightLayout.setBackgroundColor(activity.getResources().getColor(R.color.color_ff7f00));
                return;
            }
            default: {
                ((ToolsPictureBlurActivity) target).onBackPressed();
                return;
            }
        }
    }
}
