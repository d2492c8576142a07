// Stand-in for ExoPlayer PlaybackInfo under a renamed name, members the app calls only.
package playback;

public class PlaybackState {
    public TrackResult trackResult;

    // ExoPlayer TrackSelectorResult
    public static class TrackResult {
        public Object tracks;
    }
}
