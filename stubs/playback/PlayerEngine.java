// Stand-in for ExoPlayer ExoPlayerImpl under a renamed name, members the app calls only.
package playback;

public class PlayerEngine {
    public static int stateVersion;
}
