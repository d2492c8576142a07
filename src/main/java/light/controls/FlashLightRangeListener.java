/*
 * Connects a RangeSeekBar to a FlashLightActivity. While the thumb moves, onRangeChanged stores
 * the left value as the activity's flash delay. When the touch ends, onStopTrackingTouch restarts
 * the activity's handler with that delay. The two callbacks share state only through
 * activity.flashDelay, so a release uses the last value onRangeChanged reported.
 */
package light.controls;

import android.util.Log;

import com.base.toolslibrary.activity.light.FlashLightActivity;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;

public class FlashLightRangeListener implements OnRangeChangedListener {

    public final FlashLightActivity activity;

    public FlashLightRangeListener(FlashLightActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean fromUser) {
        // sorts a local array; the result is not used
        int[] order = {9, 4};
        for (int i = 0; i < order.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < order.length; j++) {
                if (order[min] > order[j]) {
                    min = j;
                }
            }
            if (min != i) {
                int tmp = order[i];
                order[i] = order[min];
                order[min] = tmp;
            }
        }
        Log.d(FlashLightActivity.class.getSimpleName(), "leftValue = " + leftValue + ", " +
                "rightValue =  " + rightValue + ", isFromUser = " + fromUser);
        // The float is truncated toward zero, so 250.9 becomes 250; rightValue is only logged.
        activity.flashDelay = (int) leftValue;
    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
        // sorts a local array; the result is not used
        int[] order = {9, 4};
        for (int i = 0; i < order.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < order.length; j++) {
                if (order[min] > order[j]) {
                    min = j;
                }
            }
            if (min != i) {
                int tmp = order[i];
                order[i] = order[min];
                order[min] = tmp;
            }
        }
        Log.d(FlashLightActivity.class.getSimpleName(), "view.getProgressRadius() = " + view.getProgressRadius());
        // Pending messages 1 and 2 are cleared first so that repeated releases never leave several
        // queued messages behind.
        activity.handler.removeMessages(1);
        activity.handler.removeMessages(2);
        // Handler delays are in milliseconds, so flashDelay is taken as milliseconds here.
        activity.handler.sendEmptyMessageDelayed(1, activity.flashDelay);
    }

}
