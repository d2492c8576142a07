// Stand-in for ExoPlayer PlaylistTimeline: its window count, isEmpty and getFirstWindowIndex.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.ShuffleOrder;
import java.util.List;

/**
 * Ignores the shuffle flag and gives window 0, where ExoPlayer asks the shuffle order for the
 * first window.
 */
public final class PlaylistTimeline {
    public final int windowCount;

    public PlaylistTimeline(List<ExoPlayerImpl.MediaSourceHolderSnapshot> holders, ShuffleOrder shuffleOrder) {
        windowCount = holders.size();
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }

    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return windowCount == 0 ? -1 : 0;
    }
}
