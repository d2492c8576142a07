// Stand-in for CameraX ImageCaptureException (androidx.camera:camera-core).
package androidx.camera.core;

public class ImageCaptureException extends Exception {
    public ImageCaptureException(String message) {
        super(message);
    }
}
