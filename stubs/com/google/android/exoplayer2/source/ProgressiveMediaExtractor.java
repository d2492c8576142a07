// Stand-in for ExoPlayer source.ProgressiveMediaExtractor and its Factory (the player id untyped).
package com.google.android.exoplayer2.source;

public interface ProgressiveMediaExtractor {
    interface Factory {
        ProgressiveMediaExtractor createProgressiveMediaExtractor(Object playerId);
    }
}
