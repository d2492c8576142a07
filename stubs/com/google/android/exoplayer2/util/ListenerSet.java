// Stand-in for ExoPlayer util.ListenerSet and its Event.
package com.google.android.exoplayer2.util;

public final class ListenerSet {
    public interface Event {
        void invoke(Object listener);
    }
}
