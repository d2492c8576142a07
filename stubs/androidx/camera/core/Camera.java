// Stand-in for CameraX Camera (androidx.camera:camera-core); b()/c() are the shrunk getCameraControl()/getCameraInfo().
package androidx.camera.core;

public interface Camera {
    CameraControl b();

    CameraInfo c();
}
