// Stand-in for AndroidX RecyclerView (androidx.recyclerview:recyclerview): binds one ViewHolder per item and lays them out in a line or grid (no recycling).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

/**
 * Creates one ViewHolder per item on every data change and stacks the children in lines or a grid,
 * with no scrolling or view recycling; the whole list is rebuilt on each change.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0, VERTICAL = 1, NO_POSITION = -1;
    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private final State state = new State();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }
    };

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observable.observers.remove(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.observable.observers.add(observer);
        rebuild();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void addItemDecoration(ItemDecoration decor) {
        decorations.add(decor);
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Does nothing, as do smoothScrollToPosition and setHasFixedSize; AndroidX scrolls so that the
     * item becomes visible.
     */
    public void scrollToPosition(int position) {
    }

    public void smoothScrollToPosition(int position) {
    }

    public int getChildAdapterPosition(View child) {
        for (ViewHolder h : holders) if (h.itemView == child) return h.position;
        return NO_POSITION;
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        // Every change drops and recreates all holders, so item views are never reused and no item
        // animation runs.
        removeAllViews();
        holders.clear();
        if (adapter == null) return;
        int n = adapter.getItemCount();
        for (int i = 0; i < n; i++) {
            ViewHolder h = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            h.position = i;
            h.itemViewType = adapter.getItemViewType(i);
            holders.add(h);
            ViewGroup.LayoutParams lp = h.itemView.getLayoutParams();
            LayoutParams rlp = lp == null ? generateDefaultLayoutParams()
                    : lp instanceof LayoutParams ? (LayoutParams) lp : new LayoutParams(lp);
            rlp.holder = h;
            addView(h.itemView, rlp);
            adapter.onBindViewHolder(h, i);
        }
        requestLayout();
    }

    private boolean horizontal() {
        return layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == HORIZONTAL;
    }

    private int spans() {
        return layoutManager instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) layoutManager).getSpanCount()) : 1;
    }

    private int spanSize(int pos) {
        if (!(layoutManager instanceof GridLayoutManager)) return 1;
        GridLayoutManager.SpanSizeLookup l = ((GridLayoutManager) layoutManager).getSpanSizeLookup();
        return Math.min(spans(), Math.max(1, l.getSpanSize(pos)));
    }

    // Placement: rects[i] = left, top, right, bottom of child i (including decoration offsets).
    private int[][] place(int width, int height, boolean measure) {
        int count = getChildCount(), spans = spans();
        boolean hor = horizontal();
        int[][] rects = new int[count][4];
        int main = 0, cross = 0, lineSize = 0;
        // Each span gets an equal share of the cross axis; with a width of 1080 and 3 spans, a
        // cell is 360 pixels.
        int cell = (hor ? height : width) / spans;
        Rect off = new Rect();
        for (int i = 0; i < count; i++) {
            View c = getChildAt(i);
            int span = spanSize(i);
            // An item that does not fit in the rest of the line starts a new line past the largest
            // item so far; with 3 spans and sizes 2 and 2, the second item wraps.
            if (cross + span > spans) {
                main += lineSize;
                cross = 0;
                lineSize = 0;
            }
            off.setEmpty();
            for (ItemDecoration d : decorations) {
                Rect r = new Rect();
                d.getItemOffsets(r, c, this, state);
                off.left += r.left; off.top += r.top; off.right += r.right; off.bottom += r.bottom;
            }
            ViewGroup.LayoutParams lp = c.getLayoutParams();
            // A single-span horizontal list offers its full height; otherwise the item gets the
            // width or height of its cells.
            int avail = spans > 1 || !hor ? cell * span : height;
            if (measure) {
                int crossSpec, mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int crossAvail = Math.max(0, avail - (hor ? off.top + off.bottom : off.left + off.right));
                int crossLp = hor ? lp.height : lp.width;
                boolean fill = crossLp == LayoutParams.MATCH_PARENT || (spans > 1 && crossLp != LayoutParams.WRAP_CONTENT);
                if (crossLp >= 0 && spans == 1) crossSpec = MeasureSpec.makeMeasureSpec(crossLp, MeasureSpec.EXACTLY);
                else if (fill) crossSpec = MeasureSpec.makeMeasureSpec(crossAvail, MeasureSpec.EXACTLY);
                else crossSpec = MeasureSpec.makeMeasureSpec(crossAvail, avail > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
                int mainLp = hor ? lp.width : lp.height;
                if (mainLp >= 0) mainSpec = MeasureSpec.makeMeasureSpec(mainLp, MeasureSpec.EXACTLY);
                if (hor) c.measure(mainSpec, crossSpec);
                else c.measure(crossSpec, mainSpec);
            }
            int w = c.getMeasuredWidth() + off.left + off.right, h = c.getMeasuredHeight() + off.top + off.bottom;
            int crossPos = cross * cell;
            if (hor) rects[i] = new int[]{main + off.left, crossPos + off.top, main + w - off.right, crossPos + h - off.bottom};
            else rects[i] = new int[]{crossPos + off.left, main + off.top, crossPos + w - off.right, main + h - off.bottom};
            lineSize = Math.max(lineSize, hor ? w : h);
            cross += span;
        }
        return rects;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec), h = MeasureSpec.getSize(heightSpec);
        // The measured size is the outer edge of all children plus padding; nothing is clipped or
        // scrolled.
        int[][] r = place(w, h, true);
        int maxR = 0, maxB = 0;
        for (int[] x : r) {
            maxR = Math.max(maxR, x[2]);
            maxB = Math.max(maxB, x[3]);
        }
        setMeasuredDimension(resolveSize(maxR + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(maxB + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int[][] rects = place(r - l, b - t, false);
        for (int i = 0; i < rects.length; i++) {
            int[] x = rects[i];
            getChildAt(i).layout(x[0] + getPaddingLeft(), x[1] + getPaddingTop(), x[2] + getPaddingLeft(), x[3] + getPaddingTop());
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return horizontal() ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewLayoutPosition() {
            return holder == null ? NO_POSITION : holder.position;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }
    }

    static class AdapterDataObservable {
        final ArrayList<AdapterDataObserver> observers = new ArrayList<>();

        void notifyChanged() {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged();
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final AdapterDataObservable observable = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        /**
         * Each notify method ignores its position arguments and rebuilds the whole list.
         */
        public final void notifyItemChanged(int position) {
            observable.notifyChanged();
        }

        public final void notifyItemInserted(int position) {
            observable.notifyChanged();
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            observable.notifyChanged();
        }
    }

    public abstract static class LayoutManager {
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }
    }
}
