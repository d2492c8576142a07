/*
 * Used with applyFilter to copy each pixel, alpha included, into out; no second bitmap is read.
 */
package imaging;

/** The adjusted picture unchanged. */
public final class PixelCopyFilter extends PixelFilter {
    public PixelCopyFilter(int[] out, int width) {
        super(null, out, width);
    }

    @Override
    protected int filter(int x, int y, int color) {
        return color;
    }
}
