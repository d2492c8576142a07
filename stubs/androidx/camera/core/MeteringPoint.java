// Stand-in for CameraX MeteringPoint (androidx.camera:camera-core).
package androidx.camera.core;

public class MeteringPoint {
}
