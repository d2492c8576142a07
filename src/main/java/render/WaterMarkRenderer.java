/*
 * Passes every argument to watermark.WaterMarkRenderer, then exposes the renderedBitmap it
 * produced as previewBitmap.
 */
package render;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.ArrayList;
import model.WaterMarkConfig;
import model.WaterMarkItem;

public class WaterMarkRenderer extends watermark.WaterMarkRenderer {
    public final Bitmap previewBitmap;

    public WaterMarkRenderer(Context context, Bitmap background, WaterMarkItem image, ArrayList<WaterMarkItem> items,
            WaterMarkConfig config, ArrayList<WaterMarkConfig> configs, boolean tile) {
        super(context, background, image, items, config, configs, tile);
        // Taken once after super finishes, so a later reassignment of renderedBitmap is not seen
        // here.
        previewBitmap = renderedBitmap;
    }
}
