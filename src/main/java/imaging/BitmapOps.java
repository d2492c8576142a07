/*
 * Static steps of the picture synthesis: resize makes a mutable ARGB copy, adjust maps a picture
 * into one half of the gray range, and applyFilter runs a PixelFilter over every pixel.
 */
package imaging;

import android.graphics.Bitmap;
import app.camera.ProgressCallback;

/** Steps of the hide-picture synthesis: the main picture is lifted to light gray, the second one lowered to dark gray. */
public final class BitmapOps {
    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        // The copy is needed because adjust calls setPixels, which works only on a mutable bitmap.
        return Bitmap.createScaledBitmap(bitmap, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
    }

    public static boolean isValid(Bitmap bitmap) {
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    public static void reportProgress(ProgressCallback callback, float progress) {
        callback.onProgress(progress);
    }

    public static void prepare(Bitmap bitmap) {
        bitmap.setHasAlpha(false);
    }

    public static void adjust(Bitmap bitmap, boolean isMain) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // g is 0 to 127; for example, gray 200 gives g 100, so the main picture gets 228
            // (range 128 to 255) and the second gets 100 (range 0 to 127).
            int g = PixelFilter.gray(pixels[i]) / 2;
            pixels[i] = PixelFilter.rgb(isMain ? 128 + g : g);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    public static void applyFilter(Bitmap bitmap, PixelFilter filter) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are passed in row order; the bitmap itself is never written, only the
                // filter's out array.
                filter.apply(x, y, pixels[y * w + x]);
            }
        }
    }
}
