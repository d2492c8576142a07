// Stand-in for ExoPlayer DrmSessionEventListener under its obfuscated name; a_2 = EventDispatcher with no listeners attached.
package yb;

public final class o_2 {
    public static final class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void e(Exception error) {
        }
    }
}
