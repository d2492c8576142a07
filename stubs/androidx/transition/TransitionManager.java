// Stand-in for AndroidX TransitionManager (androidx.transition:transition): layout changes apply at once, without animation.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
    }
}
