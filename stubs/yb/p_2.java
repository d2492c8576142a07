// Stand-in for ExoPlayer DrmSessionManager under its obfuscated name: a = DRM_UNSUPPORTED.
package yb;

public class p_2 {
    public static final p_2 a = new p_2();
}
