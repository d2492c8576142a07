// Stand-in for CameraX ProcessCameraProvider (androidx.camera:camera-lifecycle): a fake camera whose frames are one Bitmap (frame; tests may set it).
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.List;

/**
 * Every bound use case shares one static Bitmap in place of camera frames, gray 640x480 unless
 * already set; the selector and owner are ignored.
 */
public class ProcessCameraProvider {
    public static Bitmap frame;
    private static ProcessCameraProvider instance;
    private final List<UseCase> bound = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (instance == null) instance = new ProcessCameraProvider();
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(instance));
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        if (frame == null) {
            frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
            frame.eraseColor(Color.GRAY);
        }
        for (UseCase u : useCases) {
            if (u == null) continue;
            bound.add(u);
            u.bind(frame);
        }
        return new LifecycleCamera();
    }

    public void unbindAll() {
        for (UseCase u : bound) u.bind(null);
        bound.clear();
    }
}
