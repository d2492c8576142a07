/*
 * Plays a drawing-tutorial video one step at a time. onCreate reads the video URI, the step count
 * and the per-step end times in ms from the launching intent. It builds an ExoPlayer with a
 * progressive media source for that URI, makes it the only playlist item and prepares it without
 * starting playback. PlayClickListener moves the steps forward through the public fields step,
 * player, play, handler and runnable. The previous-step button here seeks back and pauses, and
 * onDestroy cancels any pending position poll and releases the player.
 */
package cn.hzw.doodledemo.draw;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.IllegalSeekPositionException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.MediaSourceList;
import com.google.android.exoplayer2.PlaybackInfo;
import com.google.android.exoplayer2.PlaylistTimeline;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableList;
import com.hchw.huancaihuajian.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DrawActivity extends AppCompatActivity {
    public Uri drawUri;
    public PlayerView playerView;
    public Button play;
    /**
     * Created in onCreate and released in onDestroy; PlayClickListener and its position checks
     * call it from the UI thread.
     */
    public SimpleExoPlayer player;
    /**
     * Target of the previous-step seek, in ms; it keeps its last value between clicks.
     */
    public long seekPosition;
    /**
     * Number of steps started so far: 0 before the first play click, raised by PlayClickListener
     * and lowered by the previous-step button, so drawTimes[step-1] is the end time of the current
     * step.
     */
    public int step;
    /**
     * Playback pauses at the first poll that finds the player position at or past the entry.
     */
    public int[] drawTimes;
    /**
     * Both stay null until the first play click; runnable holds the most recently posted poll so
     * onDestroy can cancel it.
     */
    public Handler handler;
    public Runnable runnable;


    /**
     * Closes the screen with a slide animation that mirrors the one set in onCreate; the toolbar
     * back icon and FinishRunnable also end up here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_slide_from_left, R.anim.activity_slide_to_right);
    }

    /**
     * A missing DRAWSTEPS extra gives -1, which makes the first play click only switch the label
     * to the coloring action.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_slide_from_right,R.anim.activity_slide_to_left);
        setContentView(R.layout.activity_draw);
        drawUri = Uri.parse(getIntent().getStringExtra("DRAWURI"));
        int drawSteps = getIntent().getIntExtra("DRAWSTEPS", -1);
        drawTimes = getIntent().getIntArrayExtra("DRAWTIMES");
        /**广告*/
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        playerView = findViewById(R.id.playerView);
        play = findViewById(R.id.btnPlay);
        Button previousStep = findViewById(R.id.btnBack);
        Uri uri = drawUri;
        // build the player with a default track selector
        ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        // A builder can be used only once: buildCalled must still be false, the track selector is
        // installed as its supplier, and the flag is set before the player is constructed from it.
        boolean built = builder.buildCalled;
        Assertions.checkState(!built);
        builder.trackSelectorSupplier = () -> trackSelector;
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        player = new SimpleExoPlayer(builder);
        playerView.setPlayer(player);
        SimpleExoPlayer target = player;
        // user agent for the data source
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the placeholder version is used
        }
        String userAgent = "ExoPlayer" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.19.1";
        q5.b_2 transferListener = new q5.b_2(this);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, userAgent, transferListener);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // Each call ignores the player id and wraps the one shared DefaultExtractorsFactory in a
        // new adapter.
        ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
        DefaultDrmSessionManagerProvider drmProvider = new DefaultDrmSessionManagerProvider();
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        // media item for the drawing video
        MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
        // Stays null when uri is null, and requireNonNull below then throws, so a URI is required.
        MediaItem.LocalConfiguration localConfig = null;
        MediaItem.DrmConfiguration.Builder drmBuilder = new MediaItem.DrmConfiguration.Builder(null);
        List<StreamKey> streamKeys = Collections.emptyList();
        ImmutableList<?> subtitles = ImmutableList.of();
        MediaItem.LiveConfiguration.Builder liveBuilder = new MediaItem.LiveConfiguration.Builder();
        MediaItem.RequestMetadata requestMetadata = MediaItem.RequestMetadata.EMPTY;
        // Rejects a DRM license URI that has no scheme; with no scheme, no DrmConfiguration is
        // attached to localConfig.
        Assertions.checkState(drmBuilder.licenseUri == null || drmBuilder.scheme != null);
        if (uri != null) {
            localConfig = new MediaItem.LocalConfiguration(uri, null, drmBuilder.scheme != null ? new MediaItem.DrmConfiguration(drmBuilder, null) : null, null,
                    streamKeys, null, subtitles, null);
        }
        MediaItem.ClippingProperties clipping = clippingBuilder.buildClippingProperties();
        MediaItem.LiveConfiguration liveConfig = new MediaItem.LiveConfiguration(liveBuilder, null);
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        MediaItem mediaItem = new MediaItem("", clipping, localConfig, liveConfig, mediaMetadata, requestMetadata, null);
        Objects.requireNonNull(localConfig);
        MediaItem.DrmConfiguration drmConfig = localConfig.drmConfiguration;
        DrmSessionManager drmSessionManager;
        // drmConfig is non-null only when drmBuilder.scheme was set. Otherwise DRM_UNSUPPORTED is used.
        if (drmConfig != null && Util.SDK_INT >= 18) {
            synchronized (drmProvider.lock) {
                // The cached drmProvider.manager is rebuilt only when drmConfig differs from the
                // stored one. The lock keeps drmConfiguration and manager consistent.
                if (!Util.areEqual(drmConfig, drmProvider.drmConfiguration)) {
                    drmProvider.drmConfiguration = drmConfig;
                    drmProvider.manager = drmProvider.createManager(drmConfig);
                }
                drmSessionManager = drmProvider.manager;
                Objects.requireNonNull(drmSessionManager);
            }
        } else {
            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
        }
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null);
        // replace the playlist with the single media source
        target.constructorFinished.blockUninterruptible();
        ExoPlayerImpl impl = target.player;
        impl.verifyApplicationThread();
        List<MediaSource> mediaSources = Collections.singletonList(mediaSource);
        impl.verifyApplicationThread();
        impl.verifyApplicationThread();
        impl.getCurrentWindowIndexInternal(impl.playbackInfo);
        impl.getCurrentPosition();
        impl.pendingOperationAcks++;
        // Clears any existing playlist entries from the end backward so indices do not shift, then
        // drops the same range from the shuffle order so its length matches the snapshot list.
        if (!impl.mediaSourceHolderSnapshots.isEmpty()) {
            int size = impl.mediaSourceHolderSnapshots.size();
            for (int i = size - 1; i >= 0; i--) {
                impl.mediaSourceHolderSnapshots.remove(i);
            }
            impl.shuffleOrder = impl.shuffleOrder.cloneAndRemove(0, size);
        }
        List<MediaSourceList.MediaSourceHolder> holders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            MediaSource source = mediaSources.get(i);
            MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder(source, impl.useLazyPreparation);
            holders.add(holder);
            // holders and impl.mediaSourceHolderSnapshots receive entries at the same index, so
            // both stay in the same order.
            impl.mediaSourceHolderSnapshots.add(i, new ExoPlayerImpl.MediaSourceHolderSnapshot(holder.uid, holder.mediaSource.timeline));
        }
        // The shuffle order gains holders.size() slots at the front, one for the single source
        // here, so it stays the same length as the snapshot list.
        impl.shuffleOrder = impl.shuffleOrder.cloneAndInsert(0, holders.size());
        PlaylistTimeline timeline = new PlaylistTimeline(impl.mediaSourceHolderSnapshots, impl.shuffleOrder);
        if (!timeline.isEmpty() && -1 >= timeline.windowCount) {
            throw new IllegalSeekPositionException(timeline, -1, -9223372036854775807L);
        }
        int windowIndex = timeline.getFirstWindowIndex(impl.shuffleModeEnabled);
        // Derives the new state from the current playback info, the new timeline and the start
        // position of its first window.
        PlaybackInfo playbackInfo = impl.maskTimelineAndPosition(impl.playbackInfo, timeline, impl.getPeriodPositionUsOrMaskWindowPosition(timeline, windowIndex, -9223372036854775807L));
        int playbackState = playbackInfo.playbackState;
        // The state changes only when a window was found and the current state is not 1: it
        // becomes 2 if the index lies inside a non-empty timeline, else 4.
        if (windowIndex != -1 && playbackState != 1) {
            if (!timeline.isEmpty() && windowIndex < timeline.windowCount) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackInfo newPlaybackInfo = playbackInfo.copyWithPlaybackState(playbackState);
        ExoPlayerImplInternal internalPlayer = impl.internalPlayer;
        long startPositionUs = Util.msToUs(-9223372036854775807L);
        ExoPlayerImplInternal.MediaSourceListUpdateMessage message = new ExoPlayerImplInternal.MediaSourceListUpdateMessage(holders, impl.shuffleOrder, windowIndex, startPositionUs, null);
        // Passes the new holders, shuffle order, window index and start position to the internal
        // player by posting message 17 on its handler.
        internalPlayer.handler.obtainMessage(17, message).sendToTarget();
        // Publishes the new playback info; the boolean argument is true only when the period uid
        // changed and the old timeline was not empty.
        impl.updatePlaybackInfo(newPlaybackInfo, 0, 1, !impl.playbackInfo.periodId.periodUid.equals(newPlaybackInfo.periodId.periodUid) && !impl.playbackInfo.timeline.isEmpty(), 4,
                impl.getCurrentPositionUsInternal(newPlaybackInfo), -1, false);
        // prepare the player
        player.constructorFinished.blockUninterruptible();
        // Prepared once the playlist is set, while playWhenReady keeps its default false, so
        // playback waits for the play button.
        player.player.prepare();
        // Any label other than "Start Coloring" sends play clicks to the drawing branch of
        // PlayClickListener.
        play.setText("开始绘画");


        // The previous-step button is passed in so each play click can re-enable it.
        play.setOnClickListener(new PlayClickListener(this,previousStep,drawSteps));
        if (step == 0) {//第一步（0）开始绘画，不可点击上一步
            previousStep.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_dark_gray));


            previousStep.setEnabled(false);
        }else {
            previousStep.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_black));


            previousStep.setEnabled(true);
        }


        // Example with drawTimes {3000, 7000, 12000}: at step 2 it seeks to drawTimes[0] = 3000
        // and sets step to 1; at step 1 it seeks to 0 and sets step to 0, which disables the
        // button again.
        previousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.e("TAG", "onClick: " + step);
                 if(step == 1){
                     seekPosition = 0;
                 }else if(step > 0){
                     seekPosition = drawTimes[step-2];
                 }
                // Seeking and then pausing leaves the player at the start of the step that the
                // next play click will replay.
                player.seekToCurrentItem(seekPosition, 5);
                player.setPlayWhenReady(false);
                step--;
                if (step == 0) {//第一步（0）开始绘画，不可点击上一步
                    play.setText("Start Draw");
                    previousStep.setBackground(ContextCompat.getDrawable(DrawActivity.this, R.drawable.bg_dark_gray));


                    previousStep.setEnabled(false);
                } else {
                    play.setText("Step "+step);
                    previousStep.setBackground(ContextCompat.getDrawable(DrawActivity.this, R.drawable.bg_black));


                    previousStep.setEnabled(true);
                }

            }
        });
        // Routed through onBackPressed so the exit animation is the same.
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            this.onBackPressed();
        });
    }

    /**
     * The pending poll is removed before release so it cannot query a released player; handler and
     * runnable are still null if play was never clicked.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null && runnable != null){
            handler.removeCallbacks(runnable);
        }
        player.release();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "falseonResume: "+drawUri);
    }
}
