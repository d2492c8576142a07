// Stand-in for ExoPlayer Player under a renamed name: the same interfaces as tb.k2_2, plus the renamed member.
package playback;

public interface PlayerControl extends tb.k2_2 {
    interface Listener extends tb.k2_2.d_2 {
        void onTracksChanged(Object tracks);
    }
}
