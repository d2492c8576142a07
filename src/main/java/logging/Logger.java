/*
 * Writes an error and its stack trace to Logcat under the tag JobRunner.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("JobRunner", message, error);
    }
}
