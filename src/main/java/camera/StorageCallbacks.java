/*
 * Finishes a PermissionX request started from a ToolsMainActivity tool. When the result arrives,
 * it either starts the tool or toasts the denied permissions. Both paths reach the activity
 * through the click listener handed to the constructor.
 */
package camera;

import android.content.Intent;
import android.widget.Toast;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodledemo.ToolsMainActivity;
import cn.hzw.doodle.DoodleParams;

import java.util.List;
import com.permissionx.guolindev.callback.RequestCallback;

// Result of a ToolsMainActivity tool's permission request: on grant opens the tool (here kaiqi: the doodle screen on a blank page).
public class StorageCallbacks implements RequestCallback {
    public final Object clickListener;

    public StorageCallbacks(Object clickListener) { this.clickListener = clickListener; }

    @Override
    public void onResult(boolean all, List<String> granted, List<String> denied) {
        // The stored listener must be a ToolsMainActivity.ToolClickListener; anything else throws
        // ClassCastException here.
        ToolsMainActivity activity = ((ToolsMainActivity.ToolClickListener) clickListener).activity;
        if (all) {
            open(activity);
        } else {
            Toast.makeText(activity, "这些权限被拒绝: " + denied, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Started for result with request code 101, so the outcome returns to the activity's
     * onActivityResult. Subclasses can override this to open a different screen.
     */
    protected void open(ToolsMainActivity activity) {
        activity.startActivityForResult(new Intent(activity, DoodleActivity.class).putExtra(DoodleActivity.KEY_PARAMS, new DoodleParams()), 101);
    }
}
