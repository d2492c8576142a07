/*
 * Chooses the storage permissions to request: READ_MEDIA_IMAGES alone from API 33 (TIRAMISU),
 * otherwise both read and write external storage.
 */
package util;

import android.Manifest;
import android.os.Build;

public final class PermissionUtil {
    public static String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
