// Stand-in for ExoPlayer util.Util: SDK_INT, areEqual, msToUs.
package com.google.android.exoplayer2.util;

import android.os.Build;
import java.util.Objects;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object x, Object y) {
        return Objects.equals(x, y);
    }

    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
