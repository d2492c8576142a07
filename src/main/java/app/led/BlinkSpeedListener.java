/*
 * Stores the blink speed picked on a seek bar and turns it into shown and hidden durations on the
 * owning fragment. It then sends message 0 to the fragment's handler.
 */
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
        PrefsUtil.putInt(owner.requireActivity(), "BLINK_SPEED_KEY", progress);
        owner.blinkSpeed = progress;
        // Speeds 1 and 2 show four times longer than they hide: speed 1 gives 800 shown and 200
        // hidden, speed 2 gives 400 and 100. Speeds 3 and 4 use equal halves.
        if (owner.blinkSpeed == 1) {
            owner.blinkShownTime = 4 * 200;
            owner.blinkHiddenTime = 200;
        } else if (owner.blinkSpeed == 2) {
            owner.blinkShownTime = 4 * 100;
            owner.blinkHiddenTime = 100;
        } else if (owner.blinkSpeed == 3) {
            owner.blinkShownTime = 42;
            owner.blinkHiddenTime = 42;
        } else if (owner.blinkSpeed == 4) {
            owner.blinkShownTime = 21;
            owner.blinkHiddenTime = 21;
        } else {
            owner.blinkShownTime = 0;
            owner.blinkHiddenTime = 0;
        }
        owner.handler.sendEmptyMessage(0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
