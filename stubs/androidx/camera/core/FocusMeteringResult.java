// Stand-in for CameraX FocusMeteringResult (androidx.camera:camera-core).
package androidx.camera.core;

public class FocusMeteringResult {
    private final boolean focusSuccessful;

    public FocusMeteringResult(boolean focusSuccessful) {
        this.focusSuccessful = focusSuccessful;
    }

    public boolean isFocusSuccessful() {
        return focusSuccessful;
    }
}
