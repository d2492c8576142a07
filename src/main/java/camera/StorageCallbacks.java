package camera;

import android.content.Intent;
import android.widget.Toast;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodledemo.ToolsMainActivity;
import doodle.DoodleParams;

import java.util.List;

// Result of a ToolsMainActivity tool's permission request: on grant opens the tool (here kaiqi: the doodle screen on a blank page).
public class StorageCallbacks implements ri.c_2 {
    public final Object context;

    public StorageCallbacks(Object context) { this.context = context; }

    @Override
    public void d(boolean all, List<String> granted, List<String> denied) {
        ToolsMainActivity activity = ((ToolsMainActivity.ToolClickListener) context).activity;
        if (all) {
            open(activity);
        } else {
            Toast.makeText(activity, "这些权限被拒绝: " + denied, Toast.LENGTH_LONG).show();
        }
    }

    protected void open(ToolsMainActivity activity) {
        activity.startActivityForResult(new Intent(activity, DoodleActivity.class).putExtra(DoodleActivity.KEY_PARAMS, new DoodleParams()), 101);
    }
}
