// Stand-in for Lottie utils Logger (lottie.utils.Logger).
package lottie.utils;

import android.util.Log;

public class Logger {
    public static void error(String message, Throwable e) {
        Log.e("LOTTIE", message, e);
    }
}
