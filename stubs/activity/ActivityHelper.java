// Stand-in for AndroidX ActivityCompat (androidx.core:core) under a renamed name, members the app calls only.
package activity;

import android.app.Activity;

public class ActivityHelper {
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
