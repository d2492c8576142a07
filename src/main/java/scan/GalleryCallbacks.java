/*
 * Gives StorageCallbacks an open step that starts GridViewActivity from the supplied
 * ToolsMainActivity; the click listener passes straight to the superclass.
 */
package scan;

import android.content.Intent;

import camera.StorageCallbacks;
import cn.hzw.doodledemo.ToolsMainActivity;
import cn.hzw.doodledemo.new_color.activity.GridViewActivity;

// 快速填色: the colouring grid.
public final class GalleryCallbacks extends StorageCallbacks {
    public GalleryCallbacks(Object clickListener) { super(clickListener); }

    @Override
    protected void open(ToolsMainActivity activity) {
        activity.startActivity(new Intent(activity, GridViewActivity.class));
    }
}
