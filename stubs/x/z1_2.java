// Stand-in for CameraX ImageCaptureException under its shrunk name.
package x;

import androidx.camera.core.ImageCaptureException;

public class z1_2 extends ImageCaptureException {
    public z1_2(String message) {
        super(message);
    }
}
