// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions) under a renamed name: openPermissionSettings = startPermissionActivity.
package permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import java.util.List;

public class PermissionHelper {
    public static void openPermissionSettings(Activity activity, List<String> permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
