// Stand-in for CameraX ImageInfo (androidx.camera:camera-core); d() is the shrunk getRotationDegrees().
package androidx.camera.core;

public interface ImageInfo {
    int d();
}
