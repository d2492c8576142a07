// Stand-in for AndroidX Transition (androidx.transition:transition).
package androidx.transition;

public abstract class Transition {
}
