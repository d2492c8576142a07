// Stand-in for XXPermissions OnPermissionCallback under its obfuscated name: b = onGranted, a = onDenied.
package rh;

import java.util.List;

public interface b_2 extends permission.PermissionCallback {
    void b(List<String> permissions, boolean allGranted);

    void a(List<String> permissions, boolean doNotAskAgain);

    @Override
    default void onPermissionGranted(List<String> permissions, boolean allGranted) {
        b(permissions, allGranted);
    }

    @Override
    default void onPermissionDenied(List<String> permissions, boolean doNotAskAgain) {
        a(permissions, doNotAskAgain);
    }
}
