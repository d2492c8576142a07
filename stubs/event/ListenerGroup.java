// Stand-in for ExoPlayer ListenerSet under a renamed name; Event is the same interface as nd.v_2.a_2.
package event;

public final class ListenerGroup {
    public interface Event extends nd.v_2.a_2 {
    }
}
