// Stand-in for ExoPlayer MediaSource under its obfuscated name: o = its timeline once known; b_2 = MediaPeriodId (a = periodUid).
package wc;

public class p_2 {
    public Object o;

    public static final class b_2 {
        public final Object a;

        public b_2(Object periodUid) {
            a = periodUid;
        }
    }
}
