/*
 * Opens a shared confirmation dialog for a tapped text-history item. On confirm, the entry is
 * deleted from stored history and from the backing list, and the adapter's data is rebuilt from
 * that list and redrawn.
 */
package app.led;

import android.view.View;

import com.base.toolslibrary.activity.led.TextSelectActivity;

import adapter.ItemAdapter;
import entity.TextEntity;
import dialog.DeleteDialog;
import util.TextHistoryUtil;

import java.util.List;

public class DeleteItemListener implements ItemClickListener {
    public final TextSelectActivity activity;
    public final ItemAdapter adapter;
    public final List items;

    public DeleteItemListener(TextSelectActivity activity, List items, ItemAdapter adapter) {
        this.activity = activity;
        this.items = items;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int index) {
        // The dialog is built once and reused, and each tap replaces its confirm listener, so only
        // the latest tapped item can be deleted.
        if (activity.deleteDialog == null) {
            activity.deleteDialog = new DeleteDialog(activity);
        }

        // Positions from 3 up are shifted down by one before reading the list, so position 4 reads
        // list item 3. Lower positions map directly.
        if (index >= 3) {
            index = index - 1;
        }

        TextEntity entity = (TextEntity) items.get(index);
        // Effectively final copy of the adjusted index, so the anonymous confirm callback can
        // capture it.
        int position = index;
        activity.deleteDialog.confirmListener =
                new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        TextHistoryUtil.delete(entity.text);
                        items.remove(position);
                        adapter.dataList.clear();
                        adapter.dataList.addAll(items);
                        adapter.notifyDataSetChanged();
                        adapter.notifyDataSetChanged();
                    }
                };
        activity.deleteDialog.show();
    }
}
