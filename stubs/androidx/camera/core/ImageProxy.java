// Stand-in for CameraX ImageProxy (androidx.camera:camera-core).
package androidx.camera.core;

import android.media.Image;

/**
 * Fewer members than CameraX's ImageProxy.
 */
public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
