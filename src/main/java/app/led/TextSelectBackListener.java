/*
 * Click handler that makes a view act like the back button on the text selection screen by calling
 * the activity's onBackPressed.
 */
package app.led;

import android.view.View;

import com.base.toolslibrary.activity.led.TextSelectActivity;

public class TextSelectBackListener implements View.OnClickListener {
    public final TextSelectActivity activity;


    public TextSelectBackListener(TextSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
