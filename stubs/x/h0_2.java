// Stand-in for CameraX FocusMeteringResult under its shrunk name.
package x;

import androidx.camera.core.FocusMeteringResult;

public class h0_2 extends FocusMeteringResult {
    public h0_2(boolean focusSuccessful) {
        super(focusSuccessful);
    }
}
