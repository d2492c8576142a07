// Stand-in for CameraX Camera under its shrunk name: b() control, c() info.
package x;

import androidx.camera.core.Camera;
import capture.AnalysisUseCase;
import capture.CameraInstance;

public class j_2 implements Camera {
    private final CameraInstance control = new CameraInstance();
    private final AnalysisUseCase info = new AnalysisUseCase();

    @Override
    public CameraInstance b() {
        return control;
    }

    @Override
    public AnalysisUseCase c() {
        return info;
    }
}
