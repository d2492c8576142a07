// Stand-in for ExoPlayer Player under its obfuscated name; d_2 = Player.Listener (X = onPlayerStateChanged).
package tb;

public interface k2_2 {
    interface d_2 {
        void X(boolean playWhenReady, int playbackState);
    }
}
