/*
 * Logs message at the given priority under the ImageLoader tag, appending the throwable's stack
 * trace when one is passed.
 */
package util;

import android.util.Log;

public final class LogUtil {
    public static void log(int priority, Throwable t, String message) {
        if (t != null) message = message + "\n" + Log.getStackTraceString(t);
        Log.println(priority, "ImageLoader", message);
    }
}
