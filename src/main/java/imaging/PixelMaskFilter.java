package imaging;

import android.graphics.Bitmap;

/** Colour level the dark picture needs under that alpha. */
public final class PixelMaskFilter extends PixelFilter {
    public PixelMaskFilter(Bitmap other, int[] out, int width) {
        super(other, out, width);
    }

    @Override
    protected int filter(int x, int y, int color) {
        return rgb(Math.min(255, gray(other.getPixel(x, y)) * 255 / Math.max(1, gray(color))));
    }
}
