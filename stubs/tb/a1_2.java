// Stand-in for ExoPlayer Format under its obfuscated name (type only).
package tb;

public class a1_2 {
}
