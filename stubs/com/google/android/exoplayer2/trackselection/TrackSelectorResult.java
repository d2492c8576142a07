// Stand-in for ExoPlayer TrackSelectorResult, members the app calls only.
package com.google.android.exoplayer2.trackselection;

public class TrackSelectorResult {
    public Object tracks;
}
