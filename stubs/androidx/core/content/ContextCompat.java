// Stand-in for AndroidX ContextCompat (androidx.core:core), members the app calls only.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import java.util.concurrent.Executor;

public class ContextCompat {
    protected ContextCompat() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static Executor getMainExecutor(Context context) {
        // This needs API 28's Context.getMainExecutor, whereas the library also works on older
        // releases.
        return context.getMainExecutor();
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
