/*
 * Flashes the alarm layout by swapping its background between two colours, using a Runnable that
 * re-posts itself on a main-thread Handler. onResume starts the loop and onPause removes it, so
 * the loop does not run while the activity is paused.
 */
package com.base.toolslibrary.activity.light;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hchw.huancaihuajian.R;

import base.ActivityHost;
import light.controls.AlarmLightFinishListener;

/** Alarm light: the screen alternates red and blue. */
public class AlarmLightActivity extends ActivityHost {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View alarmLayout;
    private boolean red;

    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            // The flag is toggled before painting, so the first run (with red still false) paints
            // red.
            red = !red;
            alarmLayout.setBackgroundColor(red ? Color.RED : Color.BLUE);
            // Posting itself again every 400 ms keeps the cycle going until removeCallbacks
            // cancels it.
            handler.postDelayed(this, 400);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_light);
        alarmLayout = findViewById(R.id.alarm_layout);
        findViewById(R.id.btn_back).setOnClickListener(new AlarmLightFinishListener(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.post(flip);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(flip);
        super.onPause();
    }
}
