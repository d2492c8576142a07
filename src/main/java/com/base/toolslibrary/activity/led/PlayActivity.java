/*
 * Plays a marquee full screen from the extras it is started with. Setup waits for layout:
 * PlayLayoutListener is registered on the view tree, and initLayout returns early until the
 * marquee has a non-zero width. It then applies text, scroll type, speed, size, font, colours,
 * background, shape tiling and blink timing, and sends message 0 to PlayMessageHandler on the main
 * looper. A tap sends message 2, and the record extra starts PlayService, which onDestroy stops.
 */
package com.base.toolslibrary.activity.led;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.base.toolslibrary.activity.led.view.MarqueeView;
import com.hchw.huancaihuajian.R;

import app.led.PlayLayoutListener;
import app.led.PlayMessageHandler;
import app.led.StatusBarActivity;
import bean.FontBean;
import bean.ShapeBean;
import bean.StyleBean;
import config.ResourceConfig;
import service.PlayService;
import util.ImageUtil;

/** Full-screen playback of the text set up in MarqueeMainFragment; a tap closes it. */
public class PlayActivity extends StatusBarActivity {
    /**
     * All four tables are indexed by a 0..4 step read from the extras, and step() keeps that index
     * in range.
     */
    private static final float[] SPEED_FACTORS = {0.25f, 0.5f, 1f, 2f, 4f};
    private static final int[] TEXT_SIZES = {64, 86, 104, 120, 140};
    /**
     * Blink step 0 gives zero durations, while steps 3 and 4 use equal show and hide times.
     */
    private static final int[] SHOW_MS = {0, 800, 400, 42, 21};
    private static final int[] HIDE_MS = {0, 200, 100, 42, 21};

    /**
     * Shared with the layout listener and the message handler, which both receive this activity.
     */
    public boolean layoutInitialized;
    public Bundle layoutData;
    public View blinkView;
    public int showDuration;
    public int hideDuration;
    public MarqueeView marqueeView;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_led_play);
        marqueeView = findViewById(R.id.marquee_view_play);
        blinkView = marqueeView;
        // A start without extras falls back to an empty Bundle, so every setting takes its
        // default.
        layoutData = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        handler = new PlayMessageHandler(this, Looper.getMainLooper());
        findViewById(R.id.play_root).setOnClickListener(v -> handler.sendEmptyMessage(2));
        marqueeView.getViewTreeObserver().addOnGlobalLayoutListener(new PlayLayoutListener(this));
        if (layoutData.getBoolean("record")) {
            startService(new Intent(this, PlayService.class));
        }
    }

    /**
     * Missing or out-of-range values fall back to def; for example, 7 or -1 becomes def.
     */
    private static int step(Bundle data, String key, int def) {
        int value = data.getInt(key, def);
        return value < 0 || value > 4 ? def : value;
    }

    public void initLayout(Bundle data) {
        // Speed depends on the view width, so this waits for the first real layout.
        if (marqueeView.getWidth() == 0) {
            return;
        }
        layoutInitialized = true;
        marqueeView.setText(data.getString("text", ""));
        marqueeView.setScrollType(data.getInt("currentScrollType", 0));
        // Speed scales with width: a 1000 px view at currentSpeed 3 gets 1000 / 250 * 2 = 8, and
        // the default step 2 gives width / 250.
        marqueeView.setSpeed(marqueeView.getWidth() / 250f * SPEED_FACTORS[step(data, "currentSpeed", 2)]);
        marqueeView.setTextSize(TEXT_SIZES[step(data, "currentTextSize", 2)]);
        // Every font is checked, with no early exit. If no id matches, including the default -1,
        // the typeface is left unchanged.
        for (FontBean font : ResourceConfig.getFonts()) {
            if (font.id == data.getInt("currentFont", -1)) {
                marqueeView.setTypeface(Typeface.createFromAsset(getAssets(), font.path));
            }
        }
        StyleBean color = (StyleBean) data.getSerializable("currentTextColorBean");
        if (color != null) {
            // Type 1 passes the two gradient ends; any other type passes value twice, giving a
            // single colour.
            marqueeView.setTextColors(color.type == 1 ? color.gradientStart : color.value, color.type == 1 ? color.gradientEnd : color.value);
        }
        ImageView background = findViewById(R.id.play_background);
        StyleBean bg = (StyleBean) data.getSerializable("currentBgBean");
        // Type 2 shows a resource image and type 3 shows the image ImageUtil saved; any other type
        // is used as a drawable id for the background. Without a bean, the layout's own background
        // stays.
        if (bg != null && bg.type == 2) {
            background.setImageResource(bg.value);
        } else if (bg != null && bg.type == 3) {
            background.setImageBitmap(ImageUtil.loadBackground(this));
        } else if (bg != null) {
            background.setBackground(getDrawable(bg.value));
        }
        ShapeBean shape = (ShapeBean) data.getSerializable("currentShapeBean");
        View cover = findViewById(R.id.play_cover);
        // Shape id 0 means no overlay; otherwise the shape resource is tiled across the cover in
        // both directions and the cover is made visible.
        if (shape != null && shape.id != 0) {
            Bitmap tile = BitmapFactory.decodeResource(getResources(), shape.resourceId);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), tile);
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            cover.setBackground(drawable);
            cover.setVisibility(View.VISIBLE);
        }
        // Blink defaults to step 0.
        int blink = step(data, "currentBlinkSpeed", 0);
        showDuration = SHOW_MS[blink];
        hideDuration = HIDE_MS[blink];
        // The handler is started only once setup has actually run.
        handler.sendEmptyMessage(0);
    }

    public void closePlay() {
        // Clearing pending messages first stops any queued message from running after finish().
        handler.removeCallbacksAndMessages(null);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        // Stopped even when no record extra started it; stopping a service that is not running has
        // no effect.
        stopService(new Intent(this, PlayService.class));
        super.onDestroy();
    }
}
