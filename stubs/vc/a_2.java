// Stand-in for ExoPlayer offline.StreamKey under its obfuscated name: d..f = bundle keys.
package vc;

public final class a_2 implements tb.h_2 {
    public static final String d = "0", e = "1", f = "2";

    public final int a, b, c;

    public a_2(int periodIndex, int groupIndex, int streamIndex) {
        a = periodIndex;
        b = groupIndex;
        c = streamIndex;
    }
}
