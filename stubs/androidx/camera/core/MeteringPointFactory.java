// Stand-in for CameraX MeteringPointFactory (androidx.camera:camera-core); a() is the shrunk createPoint().
package androidx.camera.core;

public class MeteringPointFactory {
    public MeteringPoint createPoint(float x, float y) {
        return a(x, y);
    }

    public x.n2_2 a(float x, float y) {
        return new x.n2_2();
    }
}
