// Stand-in for ExoPlayer MediaMetadata under its obfuscated name: P = EMPTY.
package tb;

public final class l1_2 {
    public static final l1_2 P = new l1_2();
}
