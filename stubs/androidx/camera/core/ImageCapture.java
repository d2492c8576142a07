// Stand-in for CameraX ImageCapture (androidx.camera:camera-core): takePicture writes the bound frame to the file.
package androidx.camera.core;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Saves the provider's one shared Bitmap instead of taking a camera capture, and the stored flash
 * mode never changes the result.
 */
public class ImageCapture extends UseCase {
    private int flashMode;

    public ImageCapture(int flashMode) {
        this.flashMode = flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        Bitmap f = frame;
        executor.execute(() -> {
            if (f == null) {
                callback.onError(new ImageCaptureException("Not bound to a valid Camera"));
                return;
            }
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                // The format follows the file name here (PNG for ".png", otherwise JPEG at quality
                // 95), unlike CameraX, which saves JPEG files.
                f.compress(options.file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(e.getMessage()));
                return;
            }
            callback.onImageSaved(new OutputFileResults());
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static class Builder {
        private int flashMode = 2;

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        /**
         * The capture mode is ignored here, unlike CameraX, which keeps it.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(flashMode);
        }
    }
}
