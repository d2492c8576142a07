// Stand-in for CameraX CameraSelector (androidx.camera:camera-core).
package androidx.camera.core;

public final class CameraSelector {
    /**
     * No lens-facing filter here, unlike CameraX's.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector();
}
