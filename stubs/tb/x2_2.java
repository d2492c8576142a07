// Stand-in for ExoPlayer SimpleExoPlayer under its obfuscated name: no decoding; the position runs on the clock while playing.
package tb;

public class x2_2 implements k2_2 {
    public final c_2 c = new c_2();
    public final m0_2 b = new m0_2();

    public x2_2(w_2 builder) {
    }

    // seekTo(positionMs, seekCommand)
    public void Z(long positionMs, int seekCommand) {
        b.seekTo(positionMs);
    }

    // setPlayWhenReady
    public void w(boolean playWhenReady) {
        b.setPlayWhenReady(playWhenReady);
    }

    public boolean isPlaying() {
        return b.isPlaying();
    }

    public long getCurrentPosition() {
        return b.getCurrentPosition();
    }

    // Stops playback and leaves the player idle.
    public void release() {
        w(false);
        b.g0 = b.g0.e(1);
    }

    // ConditionVariable (a = blockUninterruptible); always open here.
    public static final class c_2 {
        public void a() {
        }
    }
}
