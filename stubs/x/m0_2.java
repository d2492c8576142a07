// Stand-in for CameraX ImageAnalysis under its shrunk name: x() is setAnalyzer, a_2 the Analyzer (c = analyze), c_2 the Builder.
package x;

import androidx.camera.core.ImageAnalysis;
import java.util.concurrent.Executor;

public class m0_2 extends ImageAnalysis {
    public interface a_2 {
        void c(b2_2 image);
    }

    public void x(Executor executor, a_2 analyzer) {
        setAnalyzer(executor, image -> analyzer.c((b2_2) image));
    }

    public static class c_2 extends ImageAnalysis.Builder {
        public m0_2 c() {
            return new m0_2();
        }
    }
}
