// Stand-in for Lottie LottieDrawable (renamed animation.AnimDrawable); the tree calls only Drawable.invalidateSelf().
package animation;

import android.graphics.drawable.Drawable;

public abstract class AnimDrawable extends Drawable {
}
