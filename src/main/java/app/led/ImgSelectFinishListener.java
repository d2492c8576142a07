/*
 * Item click listener that closes the image selection activity with RESULT_OK and an empty intent.
 */
package app.led;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

public class ImgSelectFinishListener implements ItemClickListener {
    public final ImgSelectActivity activity;

    public ImgSelectFinishListener(ImgSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The caller gets a non-null but empty Intent, whichever item was clicked.
        activity.setResult(Activity.RESULT_OK, new Intent());
        activity.finish();
    }
}
