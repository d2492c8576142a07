// Stand-in for CameraX UseCase (androidx.camera:camera-core): holds the frame of the fake camera it is bound to.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    protected Bitmap frame;

    public String getName() {
        return getClass().getSimpleName();
    }

    public void bind(Bitmap frame) {
        this.frame = frame;
    }
}
