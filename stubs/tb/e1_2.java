// Stand-in for ExoPlayer IllegalSeekPositionException under its obfuscated name.
package tb;

public final class e1_2 extends IllegalStateException {
    public e1_2(p2_2 timeline, int windowIndex, long positionMs) {
    }
}
