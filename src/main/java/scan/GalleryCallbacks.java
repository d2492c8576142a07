package scan;

import camera.StorageCallbacks;
import cn.hzw.doodledemo.new_color.activity.GridViewActivity;

// TODO(doodle): target of the quick-fill tool is not in the tree; the colouring gallery is assumed.
public final class GalleryCallbacks extends StorageCallbacks {
    public GalleryCallbacks(Object context) { super(context, GridViewActivity.class); }
}
