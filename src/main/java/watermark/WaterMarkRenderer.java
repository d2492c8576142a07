/*
 * All the work happens in the constructor, which leaves the result in renderedBitmap, or null when
 * there is no background; the drawing reads only background, config and tile.
 */
package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.util.ArrayList;
import model.WaterMarkConfig;
import model.WaterMarkItem;

/** Draws the config's text over a copy of the background: opacity, size from scale, rotation, tiled or at its position. */
public class WaterMarkRenderer {
    public final Bitmap renderedBitmap;

    public WaterMarkRenderer(Context context, Bitmap background, WaterMarkItem image, ArrayList<WaterMarkItem> items,
            WaterMarkConfig config, ArrayList<WaterMarkConfig> configs, boolean tile) {
        if (background == null) {
            renderedBitmap = null;
            return;
        }
        Bitmap out = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        // Opacity 0 to 100 maps onto alpha 30 to 255: 50 gives 30 + 112 = 142, and min caps
        // anything above 100.
        paint.setAlpha(Math.min(255, 30 + config.getOpacity() * 225 / 100));
        // The base size is a 24th of the width, grown by scale over 25. A 1200 px wide image at
        // scale 25 gets 50 × 2 = 100 px text, and the size never drops below 12.
        float size = Math.max(12f, out.getWidth() / 24f * (1f + (float) config.getScale().getValue() / 25f));
        paint.setTextSize(size);
        // The -1 limit keeps trailing empty lines, so a final newline still adds a line's height.
        String[] lines = config.getText().split("\n", -1);
        float blockWidth = 0;
        for (String line : lines) blockWidth = Math.max(blockWidth, paint.measureText(line));
        float blockHeight = size * 1.2f * lines.length;
        int position = config.getPosition();
        // Multiplying by 3.6 makes 100 units a full turn, counter-clockwise about the centre, and
        // it applies to both layouts.
        canvas.rotate(-config.getRotation() * 3.6f, out.getWidth() / 2f, out.getHeight() / 2f);
        // Tiling needs tile to be true and position to be negative; in every other case a single
        // block is placed.
        if (!tile || position >= 0) {
            // position 0..8 is a cell of a 3 x 3 grid, row by row; any other value is the centre
            int cell = position >= 0 && position < 9 ? position : 4;
            // Column and row each take none, half or all of the free space. Cell 5 is column 2,
            // row 1, so x = width − blockWidth and y = half the free height plus size, since size
            // moves the first baseline below the block's top.
            float x = (out.getWidth() - blockWidth) * (cell % 3) / 2f;
            float y = (out.getHeight() - blockHeight) * (cell / 3) / 2f + size;
            drawBlock(canvas, paint, lines, x, y, size);
        } else {
            // The rotated image stays within half a diagonal of its centre, which lies inside
            // -diagonal/2 to diagonal on both axes, so the tiles cover it at any angle.
            int diagonal = (int) Math.hypot(out.getWidth(), out.getHeight());
            // Each step leaves a gap of one text size between blocks, both across and down.
            for (float y = -diagonal / 2f; y < diagonal; y += blockHeight + size) {
                for (float x = -diagonal / 2f; x < diagonal; x += blockWidth + size) {
                    drawBlock(canvas, paint, lines, x, y, size);
                }
            }
        }
        renderedBitmap = out;
    }

    private static void drawBlock(Canvas canvas, Paint paint, String[] lines, float x, float y, float size) {
        for (int i = 0; i < lines.length; i++) {
            canvas.drawText(lines[i], x, y + i * size * 1.2f, paint);
        }
    }
}
