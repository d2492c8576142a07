/*
 * Shows a full-screen light whose colour is chosen with four mode buttons, each wired to its own
 * click listener. selectMode marks one button as chosen, and onCreate ends by clicking the blue
 * button so that a mode is active from the start.
 */
package com.base.toolslibrary.activity.light;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hchw.huancaihuajian.R;

import base.ActivityHost;
import light.controls.BlueModeClickListener;
import light.controls.GreenColorBlurClickListener;
import light.controls.MultiLightFinishListener;
import light.controls.OrangeColorClickListener;
import light.controls.PurpleModeClickListener;

/** Full-screen coloured light; four buttons choose the colour. */
public class MultiLightActivity extends ActivityHost {
    public ConstraintLayout lightLayout;
    public View blueMode, greenMode, orangeMode, purpleMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_light);
        lightLayout = findViewById(R.id.light_layout);
        blueMode = findViewById(R.id.blue_mode);
        greenMode = findViewById(R.id.green_mode);
        orangeMode = findViewById(R.id.orange_mode);
        purpleMode = findViewById(R.id.purple_mode);
        findViewById(R.id.btn_back).setOnClickListener(new MultiLightFinishListener(this, 0));
        blueMode.setOnClickListener(new BlueModeClickListener(this));
        greenMode.setOnClickListener(new GreenColorBlurClickListener(this, 0));
        orangeMode.setOnClickListener(new OrangeColorClickListener(this, 0));
        purpleMode.setOnClickListener(new PurpleModeClickListener(this));
        // performClick runs the same listener as a real tap, so the starting state goes through
        // the normal path.
        blueMode.performClick();
    }

    public void selectMode(View mode) {
        // Every view that is not mode ends up unselected at half opacity. If mode is null or is
        // some other view, all four are dimmed.
        for (View v : new View[]{blueMode, greenMode, orangeMode, purpleMode}) {
            v.setSelected(v == mode);
            v.setAlpha(v == mode ? 1f : 0.5f);
        }
    }
}
