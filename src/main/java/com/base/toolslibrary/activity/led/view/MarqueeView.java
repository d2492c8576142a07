/*
 * Moves a single line of text a fixed number of pixels per frame and wraps it once it has fully
 * left the view. The setters write fields that onDraw reads on every frame, and setText and
 * setScrollType also reset offset to NaN so that the next frame restarts from the entry edge.
 * onDraw paints the text and also schedules the next frame, so the motion goes on for as long as
 * the view keeps being drawn.
 */
package com.base.toolslibrary.activity.led.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

/** Draws one line of text that scrolls right to left (scroll type 0) or left to right (type 1). */
public class MarqueeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int scrollType;
    private float speed = 2f;
    /**
     * X position of the text's left edge, in pixels; NaN means the text has not been placed yet.
     */
    private float offset = Float.NaN;
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(104);
    }

    public void setText(CharSequence text) {
        this.text = text == null ? "" : text.toString();
        offset = Float.NaN;
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
        offset = Float.NaN;
        invalidate();
    }

    /**
     * Speed is in pixels per frame. No invalidate is needed because the running frame loop reads
     * the new value on its next step.
     */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Text colours from colour resource ids; the same id twice gives a solid colour. */
    public void setTextColors(int startColorRes, int endColorRes) {
        startColor = getContext().getColor(startColorRes);
        endColor = getContext().getColor(endColorRes);
        invalidate();
    }

    /** Size in dp. */
    public void setTextSize(int size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = paint.measureText(text);
        // Example: with a 1000 px view and 300 px of text, type 0 starts at 1000 and steps by -2;
        // once offset drops below -300 it jumps back to 1000.
        if (Float.isNaN(offset) || offset < -width || offset > getWidth()) {
            offset = scrollType == 1 ? -width : getWidth();
        }
        // The position is read before it is stepped, so a frame right after a reset draws exactly
        // at the entry edge.
        float x = offset;
        offset += scrollType == 1 ? speed : -speed;
        postInvalidateOnAnimation();
        if (startColor == endColor) {
            paint.setShader(null);
            paint.setColor(startColor);
        } else {
            // The gradient spans the text's width from its current x, so the colours move with the
            // text; max(width, 1) stops an empty string from giving a zero-length gradient.
            paint.setShader(new LinearGradient(x, 0, x + Math.max(width, 1), 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
        // Centres the glyphs vertically. Ascent is negative, so with height 200, ascent -80 and
        // descent 20 the baseline is at 100 + 30 = 130.
        float y = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(text, x, y, paint);
    }
}
