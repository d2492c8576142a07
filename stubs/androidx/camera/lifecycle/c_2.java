// Stand-in for CameraX ProcessCameraProvider under its shrunk name; a() is bindToLifecycle.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;

public class c_2 extends ProcessCameraProvider {
    public x.j_2 a(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        return (x.j_2) bindToLifecycle(owner, selector, useCases);
    }
}
