package app.led;

import androidx.recyclerview.widget.GridLayoutManager;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

import adapter.ImgSelectAdapter;

/**
 * Header items take F spans from the layout manager; every other item takes one. The activity
 * argument is not kept.
 */
public class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ImgSelectAdapter spanItems;
    public final GridLayoutManager layoutManager;

    public SpanSizeLookup(ImgSelectActivity activity, ImgSelectAdapter spanItems, GridLayoutManager layoutManager) {
        this.spanItems = spanItems;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int pos) {
        // pos must be a valid index into items, or get throws.
        if (spanItems.items.get(pos).isHeader) {
            return layoutManager.F;
        }
        return 1;
    }
}
