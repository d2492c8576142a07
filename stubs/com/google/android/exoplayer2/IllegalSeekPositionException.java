// Stand-in for ExoPlayer IllegalSeekPositionException.
package com.google.android.exoplayer2;

public final class IllegalSeekPositionException extends IllegalStateException {
    /**
     * Keeps none of its arguments.
     */
    public IllegalSeekPositionException(PlaylistTimeline timeline, int windowIndex, long positionMs) {
    }
}
