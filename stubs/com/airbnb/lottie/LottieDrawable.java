// Stand-in for Lottie LottieDrawable (com.airbnb.lottie); the tree calls only Drawable.invalidateSelf().
package com.airbnb.lottie;

import android.graphics.drawable.Drawable;

public abstract class LottieDrawable extends Drawable {
}
