/*
 * Picker list in which each Item's isHeader flag decides its view type, its scale mode and which
 * listener handles its tap. Every row spans the full width and is 110 dp high.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.led.ItemClickListener;

/** Background picker grid: a full-width header tile opens the gallery, the others are presets. */
public class ImgSelectAdapter extends SimpleAdapter<ImgSelectAdapter.Item> {
    public ItemClickListener pickListener;

    public static class Item {
        public final boolean isHeader;
        public final int resId;

        public Item(boolean isHeader, int resId) {
            this.isHeader = isHeader;
            this.resId = resId;
        }
    }

    public ImgSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the header, and createView uses it to center the header icon instead of
        // cropping it.
        return items.get(position).isHeader ? 1 : 0;
    }

    @Override
    protected ItemClickListener listenerFor(int position) {
        // Header taps go to pickListener and preset taps go to listener. Either may be null, in
        // which case SimpleAdapter skips the call.
        return items.get(position).isHeader ? pickListener : listener;
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(viewType == 1 ? ImageView.ScaleType.CENTER : ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px(110)));
        return view;
    }

    @Override
    protected void bind(View view, int position) {
        ((ImageView) view).setImageResource(items.get(position).resId);
    }
}
