// Stand-in for CameraX CameraControl (androidx.camera:camera-core).
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    /**
     * Returns void; CameraX returns ListenableFuture<Void>.
     */
    void setLinearZoom(float linearZoom);

    final class OperationCanceledException extends Exception {
        public OperationCanceledException(String message) {
            super(message);
        }
    }
}
