// Stand-in for AndroidX AutoTransition (androidx.transition:transition).
package androidx.transition;

public class AutoTransition extends Transition {
}
