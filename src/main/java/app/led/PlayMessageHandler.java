/*
 * Runs the play screen's blink loop and close request on the given looper. Messages 0 and 1 show
 * or hide the blink view and schedule each other. Message 2 stops the play service and closes the
 * activity.
 */
package app.led;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.base.toolslibrary.activity.led.PlayActivity;

import service.PlayService;

public class PlayMessageHandler extends Handler {
    public final PlayActivity activity;


    public PlayMessageHandler(PlayActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    // 0：显示，1：隐藏，2：关闭
    @Override
    public void dispatchMessage(Message message) {
        // Base dispatch runs first, so any message callback or handleMessage sees the message
        // before the checks below.
        super.dispatchMessage(message);
        if (message.what == 0) {
            // Pending 0 and 1 messages are cleared first so only one cycle runs. A show duration
            // of 0 leaves the view visible and ends the loop.
            removeMessages(1);
            removeMessages(0);
            activity.blinkView.setVisibility(View.VISIBLE);
            if (activity.showDuration != 0) {
                sendEmptyMessageDelayed(1, activity.showDuration);
            }
        } else if (message.what == 1) {
            removeMessages(0);
            removeMessages(1);
            activity.blinkView.setVisibility(View.INVISIBLE);
            // Hiding always schedules the next show, even with a zero hide duration.
            sendEmptyMessageDelayed(0, activity.hideDuration);
        } else if (message.what == 2) {
            activity.stopService(new Intent(activity, PlayService.class));
            activity.closePlay();
        }
    }
}
