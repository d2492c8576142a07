/*
 * A horizontal scroll view that reports each change of its horizontal scroll offset to one
 * optional listener.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHorizontalScrollView extends HorizontalScrollView {
    public interface OnScrollListener {
        void onScroll(int scrollX);
    }

    private OnScrollListener listener;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after super, so the view's own scroll handling has finished. Only the new x
        // offset is passed on; the vertical values are dropped.
        if (listener != null) listener.onScroll(l);
    }
}
