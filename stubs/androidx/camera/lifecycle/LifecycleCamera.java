// Stand-in for CameraX LifecycleCamera (androidx.camera:camera-lifecycle), the Camera that bindToLifecycle returns.
package androidx.camera.lifecycle;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

/**
 * Each camera holds its own control and a CameraInfo with no members.
 */
public class LifecycleCamera implements Camera {
    private final CameraControl control = new Camera2CameraControlImpl(Runnable::run);
    private final CameraInfo info = new CameraInfo() {
    };

    @Override
    public CameraControl getCameraControl() {
        return control;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return info;
    }
}
