// Stand-in for CameraX CameraControl under the name the app uses; f() is startFocusAndMetering. Focus always succeeds.
package capture;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import com.google.common.util.concurrent.ListenableFuture;
import x.h0_2;

public class CameraInstance implements CameraControl {
    float linearZoom;

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        return new yf.a_2<FocusMeteringResult>(new h0_2(true));
    }

    public yf.a_2<h0_2> f(FocusMeteringAction action) {
        return new yf.a_2<>(new h0_2(true));
    }

    public float getLinearZoom() {
        return linearZoom;
    }

    @Override
    public void setLinearZoom(float linearZoom) {
        this.linearZoom = linearZoom;
    }
}
