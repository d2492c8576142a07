// Stand-in for CameraX ImageAnalysis (androidx.camera:camera-core): gives the analyzer one ImageProxy made from the bound frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import java.util.concurrent.Executor;

public class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
        deliver();
    }

    @Override
    public void bind(Bitmap frame) {
        super.bind(frame);
        deliver();
    }

    private void deliver() {
        Bitmap f = frame;
        Analyzer a = analyzer;
        // Delivers one proxy per bind or setAnalyzer call once both are set, where CameraX sends
        // each camera frame.
        if (f != null && a != null) executor.execute(() -> a.analyze(new AndroidImageProxy(f)));
    }

    public static class Builder {
        public Builder setBackpressureStrategy(int backpressureStrategy) {
            return this;
        }

        public Builder setOutputImageFormat(int outputImageFormat) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
