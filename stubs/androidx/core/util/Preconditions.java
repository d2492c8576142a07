// Stand-in for AndroidX Preconditions (androidx.core:core), members the app calls only.
package androidx.core.util;

public final class Preconditions {
    public static void checkState(boolean expression, String message) {
        if (!expression) throw new IllegalStateException(message);
    }
}
