// Stand-in for CameraX Preview under its shrunk name; z() is setSurfaceProvider, b_2 the Builder.
package x;

import androidx.camera.core.Preview;

public class s2_2 extends Preview {
    public void z(SurfaceProvider provider) {
        setSurfaceProvider(provider);
    }

    public static class b_2 {
        public s2_2 c() {
            return new s2_2();
        }
    }
}
