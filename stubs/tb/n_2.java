// Stand-in for ExoPlayer DeviceInfo under its obfuscated name: a..d = playbackType, minVolume, maxVolume, routingControllerId; bundle keys e..h, b_2 = Builder (a = build).
package tb;

public final class n_2 implements h_2 {
    public static final String e = "0", f = "1", g = "2", h = "3";

    public final int a, b, c;
    public final String d;

    n_2(b_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
        d = builder.d;
    }

    public static final class b_2 {
        final int a;
        public int b, c;
        public String d;

        public b_2(int playbackType) {
            a = playbackType;
        }

        public n_2 a() {
            return new n_2(this);
        }
    }
}
