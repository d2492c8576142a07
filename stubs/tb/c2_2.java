// Stand-in for ExoPlayer MediaSourceList under its obfuscated name; c_2 = MediaSourceHolder (a = the source, b = uid).
package tb;

public final class c2_2 {
    public static final class c_2 {
        public final wc.p_2 a;
        public final Object b = new Object();

        public c_2(wc.p_2 mediaSource, boolean useLazyPreparation) {
            a = mediaSource;
        }
    }
}
