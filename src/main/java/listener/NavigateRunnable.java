/*
 * Opens ToolsMainActivity and finishes the welcome activity, so Back from the main screen does not
 * return to it.
 */
package listener;

import android.content.Intent;
import cn.hzw.doodledemo.ToolsMainActivity;
import com.ralrobex.pic_toolslibrary.WelcomeActivity;

/** Leaves the welcome screen for the main screen. */
public final class NavigateRunnable implements Runnable {
    private final WelcomeActivity activity;

    public NavigateRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ToolsMainActivity.class));
        activity.finish();
    }
}
