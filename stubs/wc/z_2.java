// Stand-in for ExoPlayer ProgressiveMediaSource under its obfuscated name.
package wc;

public final class z_2 extends p_2 {
    public z_2(tb.i1_2 mediaItem, md.r_2 dataSourceFactory, a0_2 extractorsFactory, yb.p_2 drmSessionManager, md.v_2 loadErrorPolicy, int continueLoadingCheckIntervalBytes, Object unused) {
    }
}
