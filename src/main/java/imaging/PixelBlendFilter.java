package imaging;

import android.graphics.Bitmap;

/** Alpha of the hidden picture, as gray: 255 minus the light front plus the dark back. */
public final class PixelBlendFilter extends PixelFilter {
    public PixelBlendFilter(Bitmap other, int[] out, int width) {
        super(other, out, width);
    }

    @Override
    protected int filter(int x, int y, int color) {
        return rgb(Math.max(1, Math.min(255, 255 - gray(color) + gray(other.getPixel(x, y)))));
    }
}
