// Stand-in for CameraX ImageProxy (androidx.camera:camera-core); A() is the shrunk getImageInfo().
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    Image getImage();

    ImageInfo A();

    @Override
    void close();
}
