// Stand-in for ExoPlayer MediaCodecInfo under its obfuscated name: a = name; no codec capabilities are known here.
package lc;

public final class o_2 {
    public String a;

    public boolean g(tb.a1_2 format) {
        return false;
    }

    public boolean e(tb.a1_2 format, boolean checkPerformance) {
        return false;
    }
}
