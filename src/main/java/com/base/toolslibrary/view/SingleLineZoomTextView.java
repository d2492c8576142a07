/*
 * Before each measure pass, starts from the text size read at construction and steps it down one
 * pixel at a time until the text fits.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** One-line text view that shrinks its text size until the text fits the width. */
public class SingleLineZoomTextView extends TextView {
    private float baseSize;

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        baseSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        float size = baseSize;
        getPaint().setTextSize(size);
        // Shrinking stops at 8 px even if the text still overflows. A width of zero or less skips
        // shrinking and keeps the base size.
        while (width > 0 && size > 8 && getPaint().measureText(getText().toString()) > width) {
            size -= 1;
            getPaint().setTextSize(size);
        }
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
