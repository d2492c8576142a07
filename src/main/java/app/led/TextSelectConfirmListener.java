/*
 * Item-tap handler for the text selection screen that finishes it with RESULT_OK and no result
 * data. The tapped view and index are ignored.
 */
package app.led;

import android.app.Activity;
import android.view.View;

import com.base.toolslibrary.activity.led.TextSelectActivity;

public class TextSelectConfirmListener implements ItemClickListener {
    public final TextSelectActivity activity;


    public TextSelectConfirmListener(TextSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int index) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
