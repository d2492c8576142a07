// Stand-in for AndroidX ContextCompat (androidx.core:core) under a renamed name: adds the renamed member.
package content;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ContextHelper extends ContextCompat {
    public static int checkPermission(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }
}
