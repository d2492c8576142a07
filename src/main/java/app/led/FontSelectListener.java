/*
 * Item click listener that closes the font selection activity with RESULT_OK.
 */
package app.led;

import android.app.Activity;
import android.view.View;

import com.base.toolslibrary.activity.led.FontSelectActivity;

public class FontSelectListener implements ItemClickListener {
    public final FontSelectActivity activity;

    public FontSelectListener(FontSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The view and position are ignored, and no data intent is attached to the result.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
