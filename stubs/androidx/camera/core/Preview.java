// Stand-in for CameraX Preview (androidx.camera:camera-core): hands the bound frame to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

/**
 * Pushes the bound Bitmap to onFrame instead of serving CameraX surface requests.
 */
public class Preview extends UseCase {
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private SurfaceProvider provider;

    public void setSurfaceProvider(SurfaceProvider provider) {
        this.provider = provider;
        show();
    }

    @Override
    public void bind(Bitmap frame) {
        super.bind(frame);
        show();
    }

    private void show() {
        if (provider != null && frame != null) provider.onFrame(frame);
    }

    public static class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
