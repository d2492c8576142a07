// Stand-in for RangeSeekBar (Jay-Goo RangeSeekBar) under a renamed name: a single-thumb bar from 0 to max.
package slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RangeSlider extends SeekBar {
    private RangeSeekListener listener;

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onRangeChanged(RangeSlider.this, progress, getMax(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onTrackingStopped(RangeSlider.this, true);
                }
            }
        });
    }

    public void setOnRangeChangedListener(RangeSeekListener listener) {
        this.listener = listener;
    }

    public float getProgressRadius() {
        return getThumb() == null ? 0 : getThumb().getIntrinsicWidth() / 2f;
    }
}
