// Stand-in for ExoPlayer ExoPlayerImplInternal: its handler and MediaSourceListUpdateMessage.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;
import java.util.List;

public final class ExoPlayerImplInternal {
    /**
     * Runs on the main looper, not on a playback thread as in ExoPlayer.
     */
    public final SystemHandlerWrapper handler = new SystemHandlerWrapper(new Handler(Looper.getMainLooper()));

    public static final class MediaSourceListUpdateMessage {
        public MediaSourceListUpdateMessage(List<MediaSourceList.MediaSourceHolder> holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs, Object unused) {
        }
    }
}
