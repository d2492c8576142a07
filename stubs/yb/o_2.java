// Stand-in for ExoPlayer DrmSessionEventListener under its obfuscated name; a_2 = EventDispatcher, handing each event to its listeners (c).
package yb;

import java.util.concurrent.CopyOnWriteArrayList;

public interface o_2 {
    void a();

    void b();

    void e(Exception error);

    final class a_2 {
        public final CopyOnWriteArrayList<o_2> c = new CopyOnWriteArrayList<>();

        public void a() {
            for (o_2 listener : c) listener.a();
        }

        public void b() {
            for (o_2 listener : c) listener.b();
        }

        public void e(Exception error) {
            for (o_2 listener : c) listener.e(error);
        }
    }
}
