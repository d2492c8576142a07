// Stand-in for ExoPlayer DefaultLoadErrorHandlingPolicy under its obfuscated name.
package md;

public class v_2 {
}
