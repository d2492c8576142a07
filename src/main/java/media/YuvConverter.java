/*
 * Converts a YUV camera image into an ARGB bitmap pixel by pixel, reading each plane through its
 * row and pixel strides and writing one int array into out; yuvToRgb is the same call as convert.
 */
package media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;
import java.nio.ByteBuffer;

// YUV_420_888 Image to ARGB Bitmap of the same size.
public class YuvConverter {
    public YuvConverter(Context context) {
    }

    public void yuvToRgb(Image image, Bitmap out) {
        convert(image, out);
    }

    public void convert(Image image, Bitmap out) {
        // Only the area both share is converted; any other pixels of a larger bitmap keep their
        // values.
        int w = Math.min(image.getWidth(), out.getWidth()), h = Math.min(image.getHeight(), out.getHeight());
        Image.Plane[] p = image.getPlanes();
        ByteBuffer y = p[0].getBuffer(), u = p[1].getBuffer(), v = p[2].getBuffer();
        int yr = p[0].getRowStride(), yp = p[0].getPixelStride(), cr = p[1].getRowStride(), cp = p[1].getPixelStride();
        int[] px = new int[w * h];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                // Each chroma sample covers a 2x2 block: pixel (5, 3) reads U and V at chroma
                // column 2, row 1. V is indexed with plane 1's strides, so both chroma planes must
                // share them.
                int yy = y.get(j * yr + i * yp) & 255, k = (j / 2) * cr + (i / 2) * cp;
                int uu = (u.get(k) & 255) - 128, vv = (v.get(k) & 255) - 128;
                // A shift by 8 divides by 256. With chroma bytes of 128, uu and vv are 0, so r, g
                // and b all equal yy.
                int r = yy + (359 * vv >> 8), g = yy - (88 * uu + 183 * vv >> 8), b = yy + (454 * uu >> 8);
                px[j * w + i] = 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        out.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(int c) {
        return c < 0 ? 0 : Math.min(c, 255);
    }
}
