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

import com.google.android.exoplayer2.ui.PlayerView;
import com.hchw.huancaihuajian.R;

import f.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kd.m_2;

import md.r_2;

import n3.a_2;

import nd.r0_2;

import tb.c2_2;
import tb.e1_2;
import tb.h2_2;
import tb.i1_2;
import tb.i1_2$a;
import tb.l1_2;
import tb.m0_2;
import tb.p2_2;
import tb.v_2;
import tb.w0_2;
import tb.w_2;
import tb.x2_2;

import vf.e0_2;
import vf.p_2;

import wc.a0_2;
import wc.z_2;

/**
 * Plays a drawing video one step at a time. step counts the steps played so far, and drawTimes[i]
 * is the player position where step i+1 stops.
 */
public class DrawActivity extends g_2 {
    public Uri drawUri;
    public PlayerView playerView;
    public Button play;
    public x2_2 player;
    public long seekPosition;
    public int step;
    /**
     * Playback pauses at the first poll that finds the player position at or past the entry.
     */
    public int[] drawTimes;
    public Handler handler;
    public Runnable runnable;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.activity_slide_from_left, R.anim.activity_slide_to_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This pairs with the reverse slide in onBackPressed, so leaving mirrors entering.
        overridePendingTransition(R.anim.activity_slide_from_right,R.anim.activity_slide_to_left);
        setContentView(R.layout.activity_draw);
        String drawUriStr = getIntent().getStringExtra("DRAWURI");
        drawUri = Uri.parse(drawUriStr);
        // This is -1 when the extra is absent.
        int drawSteps = getIntent().getIntExtra("DRAWSTEPS", -1);
        drawTimes = getIntent().getIntArrayExtra("DRAWTIMES");
        /**广告*/
        RelativeLayout adLayout = findViewById(R.id.ad_layout);
        playerView = findViewById(R.id.playerView);
        play = findViewById(R.id.btnPlay);
        Button previousStep = findViewById(R.id.btnBack);
        Uri uri = drawUri;
        // build the player with a default track selector
        w_2 builder = new w_2(this);
        m_2 trackSelector = new m_2(this);
        boolean built = builder.t;
        nd.a_2.d(!built);
        builder.e = new v_2(trackSelector);
        nd.a_2.d(!builder.t);
        builder.t = true;
        player = new x2_2(builder);
        playerView.setPlayer(player);
        x2_2 target = player;
        // user agent for the data source
        String versionName = "?";
        try {
            String packageName = getPackageName();
            versionName = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the placeholder version is used
        }
        // With versionName "1.0" and release "13" this yields "ExoPlayer/1.0 (Linux;Android 13)
        // ExoPlayerLib/2.19.1".
        String userAgent = "ExoPlayer" + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib/2.19.1";
        q5.b_2 transferListener = new q5.b_2(this);
        r_2 dataSourceFactory = new r_2(this, userAgent, transferListener);
        zb.f_2 extractorsFactory = new zb.f_2();
        a0_2 extractorFactory = new a0_2(extractorsFactory);
        yb.f_2 drmProvider = new yb.f_2();
        md.v_2 loadErrorPolicy = new md.v_2();
        // media item for the drawing video
        i1_2.c_2.a_2 clippingBuilder = new i1_2.c_2.a_2();
        i1_2.g_2 localConfig = null;
        i1_2.e_2.a_2 drmBuilder = new i1_2.e_2.a_2((i1_2$a) null);
        List<vc.a_2> streamKeys = Collections.emptyList();
        p_2 subtitles = e0_2.e;
        i1_2.f_2.a_2 liveBuilder = new i1_2.f_2.a_2();
        i1_2.h_2 requestMetadata = i1_2.h_2.c;
        nd.a_2.d(drmBuilder.b == null || drmBuilder.a != null);
        if (uri != null) {
            localConfig = new i1_2.g_2(uri, null, drmBuilder.a != null ? new i1_2.e_2(drmBuilder, null) : null, null,
                    streamKeys, null, subtitles, null);
        }
        i1_2.d_2 clipping = clippingBuilder.a();
        i1_2.f_2 liveConfig = new i1_2.f_2(liveBuilder, null);
        l1_2 mediaMetadata = l1_2.P;
        i1_2 mediaItem = new i1_2("", clipping, localConfig, liveConfig, mediaMetadata, requestMetadata, null);
        // localConfig is built only when uri is non-null, so a null uri throws
        // NullPointerException here.
        Objects.requireNonNull(localConfig);
        i1_2.e_2 drmConfig = localConfig.c;
        yb.p_2 drmSessionManager;
        // drmConfig is non-null only when drmBuilder.a was set. Otherwise yb.p_2.a is used.
        if (drmConfig != null && r0_2.a >= 18) {
            synchronized (drmProvider.a) {
                // The cached drmProvider.c is rebuilt only when drmConfig differs from the stored
                // one. The lock on drmProvider.a keeps b and c consistent.
                if (!r0_2.a(drmConfig, drmProvider.b)) {
                    drmProvider.b = drmConfig;
                    drmProvider.c = drmProvider.a(drmConfig);
                }
                drmSessionManager = drmProvider.c;
                Objects.requireNonNull(drmSessionManager);
            }
        } else {
            drmSessionManager = yb.p_2.a;
        }
        // 1048576 = 1024 × 1024.
        z_2 mediaSource = new z_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 1048576, null);
        // replace the playlist with the single media source
        target.c.a();
        m0_2 impl = target.b;
        impl.y0();
        List<wc.p_2> mediaSources = Collections.singletonList(mediaSource);
        impl.y0();
        impl.y0();
        impl.j0(impl.g0);
        impl.getCurrentPosition();
        impl.F++;
        if (!impl.o.isEmpty()) {
            int size = impl.o.size();
            // Removing from the last index down means no remaining entry shifts before it is
            // removed.
            for (int i = size - 1; i >= 0; i--) {
                impl.o.remove(i);
            }
            impl.K = impl.K.b(0, size);
        }
        List<c2_2.c_2> holders = new ArrayList<>();
        for (int i = 0; i < mediaSources.size(); i++) {
            wc.p_2 source = mediaSources.get(i);
            c2_2.c_2 holder = new c2_2.c_2(source, impl.p);
            holders.add(holder);
            // holders and impl.o receive entries at the same index, so both stay in the same
            // order.
            impl.o.add(i, new m0_2.e_2(holder.b, holder.a.o));
        }
        impl.K = impl.K.f(0, holders.size());
        p2_2 timeline = new p2_2(impl.o, impl.K);
        if (!timeline.r() && -1 >= timeline.j) {
            throw new e1_2(timeline, -1, -9223372036854775807L);
        }
        int windowIndex = timeline.b(impl.E);
        h2_2 playbackInfo = impl.m0(impl.g0, timeline, impl.n0(timeline, windowIndex, -9223372036854775807L));
        int playbackState = playbackInfo.e;
        // State 1 is kept. Otherwise the state becomes 2 when windowIndex lies inside the timeline
        // and 4 when it does not.
        if (windowIndex != -1 && playbackState != 1) {
            if (!timeline.r() && windowIndex < timeline.j) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        h2_2 newPlaybackInfo = playbackInfo.e(playbackState);
        w0_2 internalPlayer = impl.k;
        long startPositionUs = r0_2.L(-9223372036854775807L);
        w0_2.a_2 message = new w0_2.a_2(holders, impl.K, windowIndex, startPositionUs, null);
        ((nd.m0_2.b_2) ((nd.m0_2) internalPlayer.h).c(17, message)).b();
        impl.w0(newPlaybackInfo, 0, 1, !impl.g0.b.a.equals(newPlaybackInfo.b.a) && !impl.g0.a.r(), 4,
                impl.i0(newPlaybackInfo), -1, false);
        // prepare the player
        player.c.a();
        player.b.b();
        // Any label other than "Start Coloring" makes PlayClickListener advance a step instead of
        // opening coloring.
        play.setText("开始绘画");


        play.setOnClickListener(new PlayClickListener(this,previousStep,drawSteps));
        if (step == 0) {//第一步（0）开始绘画，不可点击上一步
            previousStep.setBackground(a_2.a_3.b(this, R.drawable.bg_dark_gray));


            previousStep.setEnabled(false);
        }else {
            previousStep.setBackground(a_2.a_3.b(this, R.drawable.bg_black));


            previousStep.setEnabled(true);
        }


        previousStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 Log.e("TAG", "onClick: " + step);
                 // Step 1 rewinds to 0. Step k > 1 seeks to drawTimes[k-2], the end of step k-1;
                 // for example, step 3 seeks to drawTimes[1]. At step 0 the button is disabled,
                 // and seekPosition keeps its last value.
                 if(step == 1){
                     seekPosition = 0;
                 }else if(step > 0){
                     seekPosition = drawTimes[step-2];
                 }
                player.Z(seekPosition, 5);
                player.w(false);
                // The decrement comes after the seek, so the seek above used the index from before
                // the decrement.
                step--;
                if (step == 0) {//第一步（0）开始绘画，不可点击上一步
                    play.setText("Start Draw");
                    previousStep.setBackground(a_2.a_3.b(DrawActivity.this, R.drawable.bg_dark_gray));


                    previousStep.setEnabled(false);
                } else {
                    play.setText("Step "+step);
                    previousStep.setBackground(a_2.a_3.b(DrawActivity.this, R.drawable.bg_black));


                    previousStep.setEnabled(true);
                }

            }
        });
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            this.onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // runnable always holds the most recently posted callback, so removing it stops the
        // position polling and the delayed finish. handler exists only after the first play click.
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
