// Stand-in for ExoPlayer ExoPlayerImpl under its obfuscated name: playlist and PlaybackInfo kept as the inlined code sets them; position = clock time since play, in the 100 ms steps in which the app polls it.
package tb;

import android.os.SystemClock;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

public class m0_2 {
    public static int j0;
    public final List<e_2> o = new ArrayList<>();
    public p2_2.a_2 K = new p2_2.a_2();
    public boolean p = true, E;
    public int F;
    public h2_2 g0 = new h2_2(new p2_2(new ArrayList<>(), K), new wc.p_2.b_2(new Object()), 1, false);
    public final w0_2 k = new w0_2();
    private long base, start;

    // verifyApplicationThread
    public void y0() {
    }

    // getCurrentWindowIndexInternal
    public int j0(h2_2 info) {
        return 0;
    }

    public long getCurrentPosition() {
        return isPlaying() ? base + (SystemClock.uptimeMillis() - start) / 100 * 100 : base;
    }

    // getCurrentPositionUsInternal
    public long i0(h2_2 info) {
        return nd.r0_2.L(getCurrentPosition());
    }

    // getPeriodPositionUsOrMaskWindowPosition
    public Pair<Object, Long> n0(p2_2 timeline, int windowIndex, long positionUs) {
        return timeline.r() || windowIndex < 0 ? null : Pair.create(o.get(windowIndex).a, positionUs);
    }

    // maskTimelineAndPosition
    public h2_2 m0(h2_2 info, p2_2 timeline, Pair<Object, Long> position) {
        return new h2_2(timeline, new wc.p_2.b_2(position == null ? new Object() : position.first), info.e, info.l);
    }

    // updatePlaybackInfo
    public void w0(h2_2 info, int a, int b, boolean c, int d, long e, int f, boolean g) {
        g0 = info;
    }

    // prepare
    public void b() {
        if (g0.e == 1) g0 = g0.e(g0.a.r() ? 4 : 3);
    }

    void seekTo(long positionMs) {
        base = positionMs;
        start = SystemClock.uptimeMillis();
    }

    void setPlayWhenReady(boolean playWhenReady) {
        seekTo(getCurrentPosition());
        g0 = new h2_2(g0.a, g0.b, g0.e, playWhenReady);
    }

    boolean isPlaying() {
        return g0.l && g0.e == 3;
    }

    // MediaSourceHolderSnapshot (a = uid)
    public static final class e_2 {
        final Object a;

        public e_2(Object uid, Object timeline) {
            a = uid;
        }
    }
}
