// Stand-in for ExoPlayer util.Util under its obfuscated name: a = SDK_INT, a(x, y) = areEqual, L = msToUs.
package nd;

import android.os.Build;
import java.util.Objects;

public final class r0_2 {
    public static final int a = Build.VERSION.SDK_INT;

    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }

    public static long L(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
