// Stand-in for XXPermissions OnPermissionCallback (com.hjq.permissions) under a renamed name.
package permission;

import java.util.List;

public interface PermissionCallback {
    void onPermissionGranted(List<String> permissions, boolean allGranted);

    void onPermissionDenied(List<String> permissions, boolean doNotAskAgain);
}
