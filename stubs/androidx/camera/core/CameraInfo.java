// Stand-in for CameraX CameraInfo (androidx.camera:camera-core).
package androidx.camera.core;

public interface CameraInfo {
}
