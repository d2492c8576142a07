// Stand-in for ExoPlayer SimpleExoPlayer: no decoding; the position runs on the clock while playing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ConditionVariable;

public class SimpleExoPlayer implements Player {
    public final ConditionVariable constructorFinished = new ConditionVariable();
    public final ExoPlayerImpl player = new ExoPlayerImpl();

    public SimpleExoPlayer(ExoPlayer.Builder builder) {
    }

    public void seekToCurrentItem(long positionMs, int seekCommand) {
        player.seekTo(positionMs);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    // Stops playback and leaves the player idle.
    public void release() {
        setPlayWhenReady(false);
        player.playbackInfo = player.playbackInfo.copyWithPlaybackState(1);
    }
}
