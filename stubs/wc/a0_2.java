// Stand-in for ExoPlayer ProgressiveMediaSource.Factory's extractor lambda under its obfuscated name.
package wc;

public final class a0_2 {
    public a0_2(zb.f_2 extractorsFactory) {
    }
}
