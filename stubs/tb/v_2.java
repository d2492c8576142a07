// Stand-in for ExoPlayer's setTrackSelector supplier lambda under its obfuscated name.
package tb;

public final class v_2 {
    public v_2(kd.m_2 trackSelector) {
    }
}
