// Stand-in for AndroidX ContextCompat under its obfuscated name: a = checkSelfPermission, a_3.b = getDrawable, c_2.a = getMainExecutor.
package n3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import java.util.concurrent.Executor;

public class a_2 extends ContextCompat {
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static class a_3 {
        public static Drawable b(Context context, int id) {
            return getDrawable(context, id);
        }
    }

    public static class c_2 {
        public static Executor a(Context context) {
            return getMainExecutor(context);
        }
    }
}
