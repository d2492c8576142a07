// Stand-in for XXPermissions under its obfuscated name: d = startPermissionActivity.
package rh;

import android.app.Activity;
import java.util.List;
import permission.PermissionHelper;

public class g_2 extends PermissionHelper {
    public static void d(Activity activity, List<String> permissions) {
        openPermissionSettings(activity, permissions);
    }
}
