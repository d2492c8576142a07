package app.cyrira.listener;

import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import com.ralrobex.pic_toolslibrary.ToolsPictureBlurActivity;

/** Storage-permission answer of the blur screen: opens the image picker when granted. */
public class PictureBlurCallback extends PictureToolActivity.PickCallback {
    public PictureBlurCallback(ToolsPictureBlurActivity activity) {
        super(activity);
    }
}
