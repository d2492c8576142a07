package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import app.cyrira.listener.FinishClickListener;

/** Capture/scan screen. */
public class CaptureScanActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TODO(pictools2): the capture/scan screen itself is not in the tree; only its close button is.
        binding.backButton.setOnClickListener(new FinishClickListener(this));
    }
}
