/*
 * Shows a screen light that keeps the display awake while its window is visible. Tapping the root
 * hides the control panel and the title bar and shows one button for getting them back.
 */
package com.base.toolslibrary.activity.light;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.hchw.huancaihuajian.R;

import base.ActivityHost;
import light.controls.ScreenLightClickListener;

/** White full-screen light; tapping the light hides the controls. */
public class ScreenLightActivity extends ActivityHost {
    public View controlPanel, titleBar, showControlsButton;
    public boolean controlsVisible = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_screen_light);
        controlPanel = findViewById(R.id.control_panel);
        titleBar = findViewById(R.id.title_bar);
        showControlsButton = findViewById(R.id.show_controls_btn);
        showControlsButton.setOnClickListener(new ScreenLightClickListener(this));
        findViewById(R.id.screen_light_root).setOnClickListener(v -> {
            // This handler only ever sets controlsVisible to false. Whatever shows the controls
            // again must set it back to true, or later taps on the light do nothing.
            if (controlsVisible) {
                controlPanel.setVisibility(View.GONE);
                titleBar.setVisibility(View.GONE);
                showControlsButton.setVisibility(View.VISIBLE);
                controlsVisible = false;
            }
        });
    }
}
