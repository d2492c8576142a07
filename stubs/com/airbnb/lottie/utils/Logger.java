// Stand-in for Lottie Logger (com.airbnb.lottie.utils).
package com.airbnb.lottie.utils;

import android.util.Log;

public class Logger {
    public static void error(String message, Throwable e) {
        Log.e("LOTTIE", message, e);
    }
}
