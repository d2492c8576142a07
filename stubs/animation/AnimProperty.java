// Stand-in for Lottie LottieProperty (renamed animation.AnimProperty), constants the tree compares against.
package animation;

import android.graphics.ColorFilter;

public interface AnimProperty {
    Integer COLOR = 1;
    ColorFilter COLOR_FILTER = new ColorFilter();
}
