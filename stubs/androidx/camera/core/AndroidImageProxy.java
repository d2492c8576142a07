// Stand-in for CameraX AndroidImageProxy (androidx.camera:camera-core), the ImageProxy that ImageAnalysis hands on: a frame made from a Bitmap, its Image in YUV_420_888.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;

public class AndroidImageProxy implements ImageProxy {
    private final Bitmap bitmap;
    private Image image;

    public AndroidImageProxy(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    public Image getImage() {
        if (image == null) image = new Yuv(bitmap);
        return image;
    }

    @Override
    public ImageInfo getImageInfo() {
        return () -> 0;
    }

    /**
     * Does nothing, so the frame stays readable after close; CameraX's AndroidImageProxy closes
     * the wrapped Image here.
     */
    @Override
    public void close() {
    }

    private static final class Yuv extends Image {
        private final int w, h;
        private final Plane[] planes;

        Yuv(Bitmap b) {
            w = b.getWidth();
            h = b.getHeight();
            int cw = (w + 1) / 2;
            int[] px = new int[w * h];
            b.getPixels(px, 0, w, 0, 0, w, h);
            ByteBuffer y = ByteBuffer.allocate(w * h), u = ByteBuffer.allocate(cw * ((h + 1) / 2)), v = ByteBuffer.allocate(u.capacity());
            for (int j = 0; j < h; j++) {
                for (int i = 0; i < w; i++) {
                    int c = px[j * w + i], r = (c >> 16) & 255, g = (c >> 8) & 255, bl = c & 255;
                    y.put(j * w + i, (byte) ((77 * r + 150 * g + 29 * bl) >> 8));
                    if (((i | j) & 1) == 0) {
                        int k = (j / 2) * cw + i / 2;
                        u.put(k, (byte) (((-43 * r - 85 * g + 128 * bl) >> 8) + 128));
                        v.put(k, (byte) (((128 * r - 107 * g - 21 * bl) >> 8) + 128));
                    }
                }
            }
            planes = new Plane[]{plane(y, w), plane(u, cw), plane(v, cw)};
        }

        private static Plane plane(ByteBuffer buffer, int rowStride) {
            return new Plane() {
                public int getRowStride() {
                    return rowStride;
                }

                public int getPixelStride() {
                    return 1;
                }

                public ByteBuffer getBuffer() {
                    return buffer;
                }
            };
        }

        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        public int getWidth() {
            return w;
        }

        public int getHeight() {
            return h;
        }

        public long getTimestamp() {
            return 0;
        }

        public int getTransform() {
            return 0;
        }

        public int getScalingMode() {
            return 0;
        }

        public Plane[] getPlanes() {
            return planes;
        }

        public void close() {
        }
    }
}
