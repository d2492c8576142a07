package app.common;

import android.Manifest;
import androidx.fragment.app.FragmentActivity;
import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.callback.RequestCallback;

/** Asks for storage access, then hands the answer to the callback. */
public class StoragePermission {
    public static void request(FragmentActivity activity, RequestCallback callback) {
        new PermissionMediator(activity)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(callback);
    }
}
