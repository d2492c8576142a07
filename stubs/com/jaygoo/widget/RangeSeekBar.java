// Stand-in for Jay-Goo RangeSeekBar (com.jaygoo.widget): a plain two-thumb bar from 0 to android:max.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float max;
    private float leftValue, rightValue;
    private boolean left;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads android:max, with 100 as the default and also when attrs is null, and fixes the
        // minimum at 0, while the library takes its range from its own rsb_min and rsb_max
        // attributes.
        max = attrs == null ? 100 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 100);
        rightValue = max;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public float getProgressRadius() {
        return getHeight() / 4f;
    }

    private float x(float value) {
        return getProgressRadius() + value / max * (getWidth() - 2 * getProgressRadius());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.GRAY);
        canvas.drawLine(x(0), y, x(max), y, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(x(leftValue), y, getProgressRadius(), paint);
        canvas.drawCircle(x(rightValue), y, getProgressRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = getProgressRadius();
        float value = Math.max(0, Math.min(max, (event.getX() - r) / Math.max(1, getWidth() - 2 * r) * max));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            left = Math.abs(value - leftValue) <= Math.abs(value - rightValue);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (left) leftValue = Math.min(value, rightValue);
            else rightValue = Math.max(value, leftValue);
            invalidate();
            if (listener != null) listener.onRangeChanged(this, leftValue, rightValue, true);
        } else if (listener != null && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            listener.onStopTrackingTouch(this, left);
        }
        return true;
    }
}
