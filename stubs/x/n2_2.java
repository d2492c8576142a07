// Stand-in for CameraX MeteringPoint under its shrunk name.
package x;

import androidx.camera.core.MeteringPoint;

public class n2_2 extends MeteringPoint {
}
