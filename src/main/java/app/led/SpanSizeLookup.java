package app.led;

import androidx.recyclerview.widget.GridLayoutManager;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

import adapter.ImgSelectAdapter;

/**
 * Header items take the layout manager's full span count; every other item takes one. The activity
 * argument is not kept.
 */
public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ImgSelectAdapter adapter;
    public final GridLayoutManager layoutManager;

    public SpanSizeLookup(ImgSelectActivity activity, ImgSelectAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int pos) {
        // pos must be a valid index into items, or get throws.
        if (adapter.items.get(pos).isHeader) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
