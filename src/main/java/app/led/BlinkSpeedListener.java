package app.led;

import android.widget.SeekBar;

import util.PrefsUtil;

public class BlinkSpeedListener implements SeekBar.OnSeekBarChangeListener {
    public final MarqueeMainFragment owner;


    public BlinkSpeedListener(MarqueeMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PrefsUtil.putInt(owner.i0(), "BLINK_SPEED_KEY", progress);
        owner.blinkSpeed = progress;
        if (owner.blinkSpeed == 1) {
            owner.textIndex = 4 * 200;
            owner.bgIndex = 200;
        } else if (owner.blinkSpeed == 2) {
            owner.textIndex = 4 * 100;
            owner.bgIndex = 100;
        } else if (owner.blinkSpeed == 3) {
            owner.textIndex = 42;
            owner.bgIndex = 42;
        } else if (owner.blinkSpeed == 4) {
            owner.textIndex = 21;
            owner.bgIndex = 21;
        } else {
            owner.textIndex = 0;
            owner.bgIndex = 0;
        }
        // Sent after the fields change so the handler of message 0 reads the new values.
        owner.handler.sendEmptyMessage(0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
