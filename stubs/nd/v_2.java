// Stand-in for ExoPlayer util.ListenerSet under its obfuscated name; a_2 = ListenerSet.Event.
package nd;

public final class v_2 {
    public interface a_2 {
        void invoke(Object listener);
    }
}
