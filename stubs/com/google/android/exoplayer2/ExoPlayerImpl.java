// Stand-in for ExoPlayer ExoPlayerImpl: playlist and PlaybackInfo kept as the inlined code sets them; position = clock time since play, in the 100 ms steps in which the app polls it.
package com.google.android.exoplayer2;

import android.os.SystemClock;
import android.util.Pair;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.Util;
import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    // R8's class-initialisation trigger, read by code it moved out of this class.
    public static int $r8$clinit;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public ShuffleOrder shuffleOrder = new ShuffleOrder();
    public boolean useLazyPreparation = true, shuffleModeEnabled;
    public int pendingOperationAcks;
    public PlaybackInfo playbackInfo = new PlaybackInfo(new PlaylistTimeline(new ArrayList<>(), shuffleOrder), new MediaSource.MediaPeriodId(new Object()), 1, false);
    public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal();
    private long base, start;

    /**
     * Checks nothing; ExoPlayer throws or logs when called off its application thread.
     */
    public void verifyApplicationThread() {
    }

    public int getCurrentWindowIndexInternal(PlaybackInfo info) {
        // Always 0; ExoPlayer derives it from the timeline.
        return 0;
    }

    public long getCurrentPosition() {
        return isPlaying() ? base + (SystemClock.uptimeMillis() - start) / 100 * 100 : base;
    }

    public long getCurrentPositionUsInternal(PlaybackInfo info) {
        return Util.msToUs(getCurrentPosition());
    }

    public Pair<Object, Long> getPeriodPositionUsOrMaskWindowPosition(PlaylistTimeline timeline, int windowIndex, long positionUs) {
        return timeline.isEmpty() || windowIndex < 0 ? null : Pair.create(mediaSourceHolderSnapshots.get(windowIndex).uid, positionUs);
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, PlaylistTimeline timeline, Pair<Object, Long> position) {
        return new PlaybackInfo(timeline, new MediaSource.MediaPeriodId(position == null ? new Object() : position.first), info.playbackState, info.playWhenReady);
    }

    public void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        // Only stores the info; ExoPlayer also notifies listeners.
        playbackInfo = info;
    }

    public void prepare() {
        // With a timeline this goes straight to ready (3); ExoPlayer enters buffering (2) first.
        if (playbackInfo.playbackState == 1) playbackInfo = playbackInfo.copyWithPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 3);
    }

    void seekTo(long positionMs) {
        base = positionMs;
        start = SystemClock.uptimeMillis();
    }

    void setPlayWhenReady(boolean playWhenReady) {
        seekTo(getCurrentPosition());
        playbackInfo = new PlaybackInfo(playbackInfo.timeline, playbackInfo.periodId, playbackInfo.playbackState, playWhenReady);
    }

    boolean isPlaying() {
        return playbackInfo.playWhenReady && playbackInfo.playbackState == 3;
    }

    public static final class MediaSourceHolderSnapshot {
        final Object uid;

        public MediaSourceHolderSnapshot(Object uid, Object timeline) {
            this.uid = uid;
        }
    }
}
