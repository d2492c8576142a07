// Stand-in for ExoPlayer PlaybackInfo under its obfuscated name: a = timeline, b = periodId, e = playbackState, l = playWhenReady.
package tb;

public final class h2_2 {
    public final p2_2 a;
    public final wc.p_2.b_2 b;
    public final int e;
    public final boolean l;

    public h2_2(p2_2 a, wc.p_2.b_2 b, int e, boolean l) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.l = l;
    }

    // copyWithPlaybackState
    public h2_2 e(int playbackState) {
        return new h2_2(a, b, playbackState, l);
    }
}
