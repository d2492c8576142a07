/*
 * Click listener that hands the click to the font selection activity's back handling.
 */
package app.led;

import android.view.View;

import com.base.toolslibrary.activity.led.FontSelectActivity;

public class BackClickListener implements View.OnClickListener {

    public final FontSelectActivity activity;

    public BackClickListener(FontSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Leaves it to onBackPressed to decide whether the activity closes.
        activity.onBackPressed();
    }
}
