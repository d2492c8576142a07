// Stand-in for RangeSeekBar's OnRangeChangedListener (Jay-Goo RangeSeekBar) under a renamed name.
package slider;

public interface RangeSeekListener {
    void onRangeChanged(RangeSlider view, float leftValue, float rightValue, boolean isFromUser);

    void onTrackingStopped(RangeSlider view, boolean isLeft);
}
