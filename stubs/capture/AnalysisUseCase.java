// Stand-in for CameraX CameraInfo under the name the app uses.
package capture;

import androidx.camera.core.CameraInfo;

public class AnalysisUseCase implements CameraInfo {
}
