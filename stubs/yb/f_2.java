// Stand-in for ExoPlayer DefaultDrmSessionManagerProvider under its obfuscated name: a = lock, b/c = cached config and manager; no DRM here.
package yb;

public final class f_2 {
    public final Object a = new Object();
    public tb.i1_2.e_2 b;
    public p_2 c;

    public p_2 a(tb.i1_2.e_2 drmConfiguration) {
        return p_2.a;
    }
}
