// Stand-in for ExoPlayer util.Assertions under its obfuscated name: a = checkArgument, d = checkState.
package nd;

public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void d(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }
}
