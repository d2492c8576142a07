/*
 * Writes an opaque gray per pixel; for example, pure red gives 255*299/1000 = 76, stored as
 * 0xFF4C4C4C.
 */
package imaging;

/** Plain gray of the pixel. */
public final class PixelGrayFilter extends PixelFilter {
    public PixelGrayFilter(int[] out, int width) {
        super(null, out, width);
    }

    @Override
    protected int filter(int x, int y, int color) {
        return rgb(gray(color));
    }
}
