// Stand-in for ExoPlayer's synthetic MediaItem$1 (R8 kept it as a top-level class named i1_2$a): the type of unused trailing constructor arguments.
package tb;

public final class i1_2$a {
}
