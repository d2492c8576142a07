// Stand-in for Lottie LottieProperty (com.airbnb.lottie), constants the tree compares against.
package com.airbnb.lottie;

import android.graphics.ColorFilter;

public interface LottieProperty {
    Integer COLOR = 1;
    ColorFilter COLOR_FILTER = new ColorFilter();
}
