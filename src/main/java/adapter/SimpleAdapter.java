/*
 * Subclasses supply createView and bind. This base wraps each view in a plain holder, routes the
 * tap through listenerFor, and repaints every row after the tap so selection state read from
 * preferences is shown again.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.led.ItemClickListener;

/** Common base of the LED pickers: a list of items, one view per item, a click listener. */
public abstract class SimpleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<T> items = new ArrayList<>();
    public ItemClickListener listener;

    protected SimpleAdapter(Context context) {
        this.context = context;
    }

    protected abstract View createView(ViewGroup parent, int viewType);

    protected abstract void bind(View view, int position);

    protected ItemClickListener listenerFor(int position) {
        return listener;
    }

    /**
     * Converts dp to whole pixels by rounding; for example, 48 dp at density 2.75 gives 132 px.
     */
    protected int px(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    protected View square(View view, int dp) {
        view.setLayoutParams(new RecyclerView.LayoutParams(px(dp), px(dp)));
        return view;
    }

    /**
     * The entries are copied into the final items field, so later changes to the passed list don't
     * reach the adapter.
     */
    public void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(createView(parent, viewType)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position);
        holder.itemView.setOnClickListener(v -> {
            // The listener is looked up at tap time, so a listener set after binding is still
            // used.
            ItemClickListener l = listenerFor(position);
            if (l != null) {
                l.onItemClick(v, position);
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
