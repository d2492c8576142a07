/*
 * Draws a MAX-centimetre ruler at physical millimetre spacing, with half a viewport of empty space
 * at each end so that both 0 and MAX can reach the middle. onScroll turns a scroll offset into a
 * centimetre value for the listener, and setDefaultScaleValue turns a value back into a scroll.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A 0..MAX cm ruler drawn in real millimetres; the reading is the mark under the middle of the scroll view. */
public class RuleView extends View {
    public interface OnScaleListener {
        void onScaleChanged(float value);
    }

    private static final int MAX = 100;
    private final float mm;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MyHorizontalScrollView host;
    private OnScaleListener onScaleListener;

    public RuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per millimetre from the horizontal dpi; for example, 254 dpi gives 10 px.
        mm = getResources().getDisplayMetrics().xdpi / 25.4f;
        paint.setColor(Color.BLACK);
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    private int half() {
        // Falls back to the screen width when no host is set or the host has not been laid out
        // yet.
        return (host != null && host.getWidth() > 0 ? host.getWidth() : getResources().getDisplayMetrics().widthPixels) / 2;
    }

    public void setHorizontalScrollView(MyHorizontalScrollView view) {
        host = view;
    }

    public void setDefaultScaleValue(final float value) {
        post(() -> {
            // post waits until the view has been laid out. At 10 px per mm, a value of 3.5 cm
            // scrolls to 350 px, which onScroll reports back as 3.5.
            if (host != null) host.scrollTo((int) (value * 10 * mm), 0);
            onScroll((int) (value * 10 * mm));
        });
    }

    public OnScaleListener getOnScaleListener() {
        return onScaleListener;
    }

    public void setOnScaleListener(OnScaleListener listener) {
        onScaleListener = listener;
    }

    public void onScroll(int scrollX) {
        // The value is clamped to 0..MAX, so scrolling past either end still reports a value in
        // range.
        float value = Math.max(0, Math.min(MAX, scrollX / (10 * mm)));
        if (onScaleListener != null) onScaleListener.onScaleChanged(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (12 * mm);
        // With 10 px per mm and a 1080 px host, the width is 10000 + 1080 = 11080 px.
        setMeasuredDimension((int) (MAX * 10 * mm) + 2 * half(), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int x0 = half();
        float h = getHeight();
        canvas.drawLine(x0, 0, x0 + MAX * 10 * mm, 0, paint);
        for (int i = 0; i <= MAX * 10; i++) {
            float x = x0 + i * mm;
            // Long ticks mark each centimetre, medium ticks each half centimetre, and short ticks
            // the rest; only the centimetre ticks get a number.
            float len = i % 10 == 0 ? h * 0.5f : i % 5 == 0 ? h * 0.35f : h * 0.2f;
            canvas.drawLine(x, 0, x, len, paint);
            if (i % 10 == 0) canvas.drawText(String.valueOf(i / 10), x - paint.measureText(String.valueOf(i / 10)) / 2, h * 0.5f + paint.getTextSize(), paint);
        }
    }
}
