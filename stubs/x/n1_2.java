// Stand-in for CameraX ImageCapture under its shrunk name: c_2 Builder, k_2 OnImageSavedCallback (a saved, b error), m_2 OutputFileResults.
package x;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

public class n1_2 extends ImageCapture {
    public n1_2(int flashMode) {
        super(flashMode);
    }

    public static class c_2 extends ImageCapture.Builder {
        public n1_2 c() {
            return new n1_2(flashMode);
        }
    }

    public static class m_2 extends OutputFileResults {
    }

    public interface k_2 extends OnImageSavedCallback {
        void a(m_2 output);

        void b(z1_2 exception);

        @Override
        default void onImageSaved(OutputFileResults output) {
            a(output instanceof m_2 ? (m_2) output : new m_2());
        }

        @Override
        default void onError(ImageCaptureException exception) {
            b(exception instanceof z1_2 ? (z1_2) exception : new z1_2(exception.getMessage()));
        }
    }
}
