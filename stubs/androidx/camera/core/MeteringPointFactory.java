// Stand-in for CameraX MeteringPointFactory (androidx.camera:camera-core).
package androidx.camera.core;

public class MeteringPointFactory {
    public MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint();
    }
}
