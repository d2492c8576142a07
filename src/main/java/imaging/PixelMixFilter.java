package imaging;

import android.graphics.Bitmap;

/** Joins the level (this bitmap) with the alpha (other bitmap) into one ARGB pixel. */
public final class PixelMixFilter extends PixelFilter {
    public PixelMixFilter(Bitmap other, int[] out, int width) {
        super(other, out, width);
    }

    @Override
    protected int filter(int x, int y, int color) {
        return (gray(other.getPixel(x, y)) << 24) | (color & 0xFFFFFF);
    }
}
