// Stand-in for ExoPlayer Player and its Listener, members the app calls only.
package com.google.android.exoplayer2;

public interface Player {
    interface Listener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onTracksChanged(Object tracks) {
        }
    }
}
