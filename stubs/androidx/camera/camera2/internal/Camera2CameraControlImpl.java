// Stand-in for CameraX Camera2CameraControlImpl (androidx.camera:camera-camera2), the CameraControl of a bound camera: focus always succeeds; m() keeps its shrunk name.
package androidx.camera.camera2.internal;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;
import java.util.concurrent.Executor;

public class Camera2CameraControlImpl implements CameraControl {
    public final Executor mExecutor;
    public final FocusMeteringControl mFocusMeteringControl = new FocusMeteringControl(this);
    public Object mPreviewAspectRatio = null;
    float linearZoom;

    public Camera2CameraControlImpl(Executor executor) {
        mExecutor = executor;
    }

    public void m() {
    }

    public void setActive(boolean isActive) {
    }

    public void submitCaptureRequestsInternal(List<CaptureConfig> captureConfigs) {
    }

    @Override
    public ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action) {
        // Completes at once with success; CameraX runs the camera's focus routine and fails with
        // OperationCanceledException while the camera is inactive.
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(new FocusMeteringResult(true)));
    }

    public float getLinearZoom() {
        return linearZoom;
    }

    @Override
    public void setLinearZoom(float linearZoom) {
        this.linearZoom = linearZoom;
    }
}
