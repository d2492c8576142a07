/*
 * The content view is one button labelled with the back string. FinishClickListener is given this
 * activity, so a tap acts on this screen.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.widget.Button;
import app.cyrira.listener.FinishClickListener;
import base.ActivityHost;
import com.hchw.huancaihuajian.R;

/** Capture/scan screen: only its close button is in the tree. */
public class CaptureScanActivity extends ActivityHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button close = new Button(this);
        close.setText(R.string.back_button);
        close.setOnClickListener(new FinishClickListener(this));
        setContentView(close);
    }
}
