package imaging;

import android.graphics.Bitmap;

/** Gets every pixel of a bitmap from BitmapOps.applyFilter and writes its result to out[y * width + x]. */
public abstract class PixelFilter {
    protected final Bitmap other;
    protected final int[] out;
    protected final int width;

    protected PixelFilter(Bitmap other, int[] out, int width) {
        this.other = other;
        this.out = out;
        this.width = width;
    }

    public final void apply(int x, int y, int color) {
        out[y * width + x] = filter(x, y, color);
    }

    protected abstract int filter(int x, int y, int color);

    static int gray(int color) {
        return (((color >> 16) & 0xFF) * 299 + ((color >> 8) & 0xFF) * 587 + (color & 0xFF) * 114) / 1000;
    }

    static int rgb(int g) {
        return 0xFF000000 | (g << 16) | (g << 8) | g;
    }
}
