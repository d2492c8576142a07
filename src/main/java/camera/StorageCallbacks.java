package camera;

import android.content.Intent;
import android.widget.Toast;

import cn.hzw.doodledemo.ImageCategoryActivity;
import cn.hzw.doodledemo.ToolsMainActivity;

import java.util.List;

// Result of a ToolsMainActivity tool's permission request: opens the tool's screen when granted.
public class StorageCallbacks implements ri.c_2 {
    public final Object context;
    private final Class<?> target;

    public StorageCallbacks(Object context) { this(context, ImageCategoryActivity.class); }

    protected StorageCallbacks(Object context, Class<?> target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void d(boolean all, List<String> granted, List<String> denied) {
        ToolsMainActivity activity = ((ToolsMainActivity.ToolClickListener) context).activity;
        if (all) {
            activity.startActivity(new Intent(activity, target));
        } else {
            Toast.makeText(activity, "这些权限被拒绝: " + denied, Toast.LENGTH_LONG).show();
        }
    }
}
