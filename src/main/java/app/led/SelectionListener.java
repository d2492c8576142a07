/*
 * Handles a click on a shape in the fragment's shape list. A shape that isOwnedShapeLocked reports
 * as locked opens the popup dialog. The shape at that position is then applied in either case.
 */
package app.led;

import android.view.View;

import bean.ShapeBean;
import dialog.PopupDialog;

public class SelectionListener implements ItemClickListener {
    public final MarqueeMainFragment fragment;

    public SelectionListener(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        ShapeBean shapeBean = fragment.shapeList.get(position);
        if (fragment.isOwnedShapeLocked(shapeBean)) {
            // The dialog is created once and reused, and show is skipped when it is already on
            // screen.
            if (fragment.popupDialog == null) {
                fragment.popupDialog = new PopupDialog(fragment.requireActivity(), false);
            }
            if (!fragment.popupDialog.isShowing()) {
                fragment.popupDialog.show();
            }
        } else {
            fragment.isPayedShapeLocked(shapeBean);
        }
        // Runs after both branches, so the clicked shape is applied whether or not it was locked.
        fragment.applyShape(position);
    }
}
