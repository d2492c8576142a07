// Stand-in for Jay-Goo RangeSeekBar's OnRangeChangedListener (com.jaygoo.widget), the two methods the app implements.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
