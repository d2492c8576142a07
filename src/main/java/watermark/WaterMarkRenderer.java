package watermark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.util.ArrayList;
import model.WaterMarkConfig;
import model.WaterMarkItem;

/** Draws the config's text over a copy of the background, tiled and slanted when tile is set. */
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
        paint.setAlpha(Math.min(255, 30 + config.getOpacity() * 225 / 100));
        float size = Math.max(12f, out.getWidth() / 24f * (1f + (float) config.getScale().getValue() / 25f));
        paint.setTextSize(size);
        String[] lines = config.getText().split("\n", -1);
        float blockHeight = size * 1.2f * lines.length;
        float gap = size * (1f + config.getOffset() / 20f);
        if (!tile) {
            drawBlock(canvas, paint, lines, out.getWidth() / 2f - paint.measureText(lines[0]) / 2f, out.getHeight() / 2f, size);
        } else {
            float blockWidth = 0;
            for (String line : lines) blockWidth = Math.max(blockWidth, paint.measureText(line));
            int diagonal = (int) Math.hypot(out.getWidth(), out.getHeight());
            canvas.rotate(-30f, out.getWidth() / 2f, out.getHeight() / 2f);
            for (float y = -diagonal / 2f; y < diagonal; y += blockHeight + gap) {
                for (float x = -diagonal / 2f; x < diagonal; x += blockWidth + gap) {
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
