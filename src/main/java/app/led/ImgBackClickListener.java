/*
 * Click listener that hands the click to the image selection activity's back handling.
 */
package app.led;

import android.view.View;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

public class ImgBackClickListener implements View.OnClickListener {

    public final ImgSelectActivity activity;

    public ImgBackClickListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
