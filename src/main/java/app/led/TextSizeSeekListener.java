package app.led;

import android.widget.SeekBar;

public class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MarqueeMainFragment owner;


    public TextSizeSeekListener(MarqueeMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every progress change, from the user or from code, is forwarded to applyTextSize.
        owner.applyTextSize(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
