/*
 * Click listener whose constructor takes the fragment but keeps nothing from it.
 */
package app.led;

import android.view.View;

public class NullClickListener implements View.OnClickListener {

    public NullClickListener(MarqueeMainFragment fragment) {
    }

    // Always fails with a NullPointerException.
    @Override
    public void onClick(View v) {
        throw null;
    }
}
