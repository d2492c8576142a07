// Stand-in for ExoPlayer PlaybackInfo, members the app and the player use only.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

/**
 * Unlike ExoPlayer's, copyWithPlaybackState here leaves trackSelectorResult null instead of
 * keeping it.
 */
public final class PlaybackInfo {
    public final PlaylistTimeline timeline;
    public final MediaSource.MediaPeriodId periodId;
    public final int playbackState;
    public final boolean playWhenReady;
    public TrackSelectorResult trackSelectorResult;

    public PlaybackInfo(PlaylistTimeline timeline, MediaSource.MediaPeriodId periodId, int playbackState, boolean playWhenReady) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return new PlaybackInfo(timeline, periodId, playbackState, playWhenReady);
    }
}
