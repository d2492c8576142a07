package scan;

import camera.StorageCallbacks;
import cn.hzw.doodledemo.ScanMenuActivity;

// TODO(doodle): target of the camera-gated yihua_one tool is not in the tree; the scan menu is assumed.
public final class CaptureCallbacks extends StorageCallbacks {
    public CaptureCallbacks(Object context) { super(context, ScanMenuActivity.class); }
}
