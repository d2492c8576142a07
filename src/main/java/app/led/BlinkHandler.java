/*
 * Alternates the marquee view between shown and hidden on the given looper. Message 0 shows the
 * view and message 1 hides it. Each message schedules the other, using the fragment's
 * blinkShownTime and blinkHiddenTime.
 */
package app.led;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

public class BlinkHandler extends Handler {

    public final MarqueeMainFragment fragment;

    public BlinkHandler(MarqueeMainFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
        // Both pending messages are removed first, so only one timer is ever queued. With a shown
        // time of 500 and a hidden time of 300, the view is visible for 500 ms and gone for 300
        // ms, repeating.
        if (msg.what == 0) {
            removeMessages(1);
            removeMessages(0);
            fragment.marqueeView.setVisibility(View.VISIBLE);

            // A shown time of zero keeps the view visible and ends the cycle.
            if (fragment.blinkShownTime != 0) {
                sendEmptyMessageDelayed(1, fragment.blinkShownTime);
            }
        } else if (msg.what == 1) {
            removeMessages(0);
            removeMessages(1);
            fragment.marqueeView.setVisibility(View.GONE);
            sendEmptyMessageDelayed(0, fragment.blinkHiddenTime);
        }
    }
}
