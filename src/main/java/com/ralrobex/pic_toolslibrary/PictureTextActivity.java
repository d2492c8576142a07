/*
 * Adds only the action button to the shared frame. Each action opens a new dialog whose sole
 * content is a SeekBar. Every progress change, from the user or not, goes to the
 * PictureTextCallback singleton, and OK goes to the PictureTextDismissListener singleton. The
 * picked picture is not touched here.
 */
package com.ralrobex.pic_toolslibrary;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.SeekBar;
import app.cyrira.listener.PictureTextCallback;
import app.cyrira.listener.PictureTextDismissListener;

/** Text-on-picture tool: picks and shows a picture; its dialog carries the tool's two no-op callbacks. */
public class PictureTextActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(binding.actionButton);
    }

    @Override
    protected void onAction() {
        SeekBar bar = new SeekBar(this);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PictureTextCallback.INSTANCE.onValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        new AlertDialog.Builder(this).setView(bar).setPositiveButton(android.R.string.ok, PictureTextDismissListener.INSTANCE).show();
    }
}
