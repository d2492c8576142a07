/*
 * Strobes the camera torch by passing two message codes back and forth through a main-thread
 * Handler. Each message switches the torch and queues the opposite code after flashDelay. onResume
 * sends the first "on" message, and onPause empties the queue and turns the torch off.
 */
package com.base.toolslibrary.activity.light;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hchw.huancaihuajian.R;

import base.ActivityHost;
import light.controls.FlashLightRangeListener;
import com.jaygoo.widget.RangeSeekBar;

/** Strobe: message 1 turns the torch on, 2 turns it off; flashDelay (ms) is the period, 0 = steady. */
public class FlashLightActivity extends ActivityHost {
    public int flashDelay;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash_light);
        RangeSeekBar slider = findViewById(R.id.flash_slider);
        slider.setOnRangeChangedListener(new FlashLightRangeListener(this));
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                torch(msg.what == 1);
                // flashDelay is read on every message. With 0 nothing more is queued, so the chain
                // stops with the torch in the state just set. With 200, each on phase and each off
                // phase lasts 200 ms, giving a 400 ms cycle.
                if (flashDelay > 0) {
                    sendEmptyMessageDelayed(msg.what == 1 ? 2 : 1, flashDelay);
                }
            }
        };
    }

    private void torch(boolean on) {
        try {
            CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            // Uses the first camera id. Any exception, such as one from an empty id list or from
            // the service, is printed and the torch is left as it was.
            manager.setTorchMode(manager.getCameraIdList()[0], on);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        handler.sendEmptyMessage(1);
    }

    @Override
    protected void onPause() {
        // The queue is cleared first so that no pending message can turn the torch back on after
        // it is switched off here.
        handler.removeCallbacksAndMessages(null);
        torch(false);
        super.onPause();
    }
}
