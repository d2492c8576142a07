/*
 * Text history list built on SimpleAdapter's item list, with an optional zero-height slot row.
 * Each other row shows an entry's text and a delete icon that reports its adapter position to
 * deleteListener.
 */
package adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.led.ItemClickListener;
import entity.TextEntity;

/**
 * Text history rows. With more than two rows, position 2 is an empty slot row (no data), so
 * positions from 3 on show dataList[position - 1], as DeleteItemListener expects.
 */
public class ItemAdapter extends SimpleAdapter<TextEntity> {
    /**
     * This is the same list object as items, so setItems also fills dataList.
     */
    public final List<TextEntity> dataList = items;
    public ItemClickListener deleteListener;

    public ItemAdapter(Context context) {
        super(context);
    }

    private boolean hasSlot() {
        return dataList.size() > 2;
    }

    public int dataIndex(int position) {
        // Example with four entries: positions 0 and 1 map to entries 0 and 1, position 2 is the
        // slot, and positions 3 and 4 map to entries 2 and 3.
        return position >= 3 && hasSlot() ? position - 1 : position;
    }

    @Override
    public int getItemCount() {
        // The slot adds one row only when there are more than two entries; with two or fewer,
        // positions map one to one.
        return dataList.size() + (hasSlot() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 2 && hasSlot() ? 1 : 0;
    }

    @Override
    protected ItemClickListener listenerFor(int position) {
        // The slot row gets no click listener, but SimpleAdapter still refreshes the list after a
        // tap on it.
        return getItemViewType(position) == 1 ? null : listener;
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View slot = new View(context);
            // Zero height keeps the slot invisible while it still takes up a position.
            slot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return slot;
        }
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(px(16), px(8), px(8), px(8));
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = new TextView(context);
        text.setTextSize(16);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView delete = new ImageView(context);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        row.addView(delete, new LinearLayout.LayoutParams(px(40), px(40)));
        return row;
    }

    @Override
    protected void bind(View view, int position) {
        if (getItemViewType(position) == 1) {
            return;
        }
        LinearLayout row = (LinearLayout) view;
        ((TextView) row.getChildAt(0)).setText(dataList.get(dataIndex(position)).text);
        row.getChildAt(1).setOnClickListener(v -> {
            if (deleteListener != null) {
                // The raw adapter position is passed here, not dataIndex(position).
                deleteListener.onItemClick(v, position);
            }
        });
    }
}
