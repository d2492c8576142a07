/*
 * Callback for a tap on a list item, given the view and its position.
 */
package app.led;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int index);
}
