/*
 * Drives the step-by-step playback behind DrawActivity's play button. A click while paused
 * advances the activity's step, starts the player and polls the position every 100 ms on a new
 * Handler. The poll pauses at drawTimes[step-1] and, after the last step, schedules a return 4000
 * ms later. Once the label reads "Start Coloring", a click opens ColoringBookActivity instead. All
 * state lives in the activity's public fields, which the runnables reassign.
 */
package cn.hzw.doodledemo.draw;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity;

import com.hchw.huancaihuajian.R;

import config.AppFlags;

public class PlayClickListener implements View.OnClickListener {
    private final DrawActivity drawActivity;
    private final Button button;
    /**
     * Total steps from the DRAWSTEPS extra, -1 when the extra was absent.
     */
    private final int steps;

    @Override
    public void onClick(View view) {
        button.setBackground(ContextCompat.getDrawable(drawActivity, R.drawable.bg_black));
        button.setEnabled(true);
        // Example with steps = 3: clicks raise step from 0 to 1, 2 and 3, and the click that
        // reaches 3 also switches the label, so the next click opens coloring; clicks while the
        // player is playing only re-enable the previous button.
        if(!drawActivity.play.getText().equals("Start Coloring")){
            if (drawActivity.player != null &&!drawActivity.player.isPlaying()){
                Log.e("TAG", drawActivity.step+" onClick: "+steps);
                if (drawActivity.step <= steps){
                    drawActivity.step++;
                    drawActivity.play.setText("Step "+drawActivity.step);
                    drawActivity.player.setPlayWhenReady(true);
                    // Handler() binds to the looper of the clicking thread, the UI thread, so the
                    // polls run where the player is used.
                    drawActivity.handler= new Handler();
                    drawActivity.runnable = new PositionCheck();
                    drawActivity.handler.postDelayed(drawActivity.runnable, 100);
                }
                if (drawActivity.step >= steps){
                    drawActivity.play.setText("Start Coloring");
                }
            }
        }else{
            AppFlags.coloringFlag = false;
            Intent intent = new Intent(drawActivity, ColoringBookActivity.class);
            intent.putExtra("bigpic", "assets://"+"SecretGarden/"+drawActivity.getIntent().getStringExtra("THUMB"));
            intent.putExtra("LEARN",true);
            drawActivity.startActivity(intent);

        }

    }

    public PlayClickListener(DrawActivity drawActivity, Button button, int drawSteps) {
        this.drawActivity = drawActivity;
        this.button = button;
        this.steps = drawSteps;
    }

    /**
     * First position poll. On reaching the current step's end it stops. After the last step it
     * also schedules FinishRunnable 4000 ms later. Any other position hands off to RepeatPositionCheck.
     */
    private class PositionCheck implements Runnable{
        @Override
        public void run() {
            int currentPosition = ((int) drawActivity.player.getCurrentPosition());
            // drawTimes[step-1] is the end of the step just started, for example 7000 for step 2
            // of {3000, 7000, 12000}.
            if (currentPosition >= drawActivity.drawTimes[drawActivity.step-1]){
                if(drawActivity.step == steps){
                    drawActivity.runnable = new FinishRunnable();
                    drawActivity.handler.postDelayed(drawActivity.runnable, 4000);
                }
                drawActivity.player.setPlayWhenReady(false);
            }else if(currentPosition !=  drawActivity.drawTimes[steps-1]){
                drawActivity.runnable = new RepeatPositionCheck();
                drawActivity.handler.postDelayed(drawActivity.runnable, 100);
            }
        }
    }

    /**
     * Resets the step counter and leaves through onBackPressed, so the usual exit animation runs.
     */
    private class FinishRunnable implements Runnable{
        @Override
        public void run() {
            drawActivity.step = 0;
            drawActivity.onBackPressed();

        }
    }

    private class RepeatPositionCheck implements Runnable{
        @Override
        public void run() {
            int currentPosition = ((int) drawActivity.player.getCurrentPosition());
            if (currentPosition >= drawActivity.drawTimes[drawActivity.step-1]){
                if(drawActivity.step == steps){
                    drawActivity.runnable = new FinishRunnable();
                    drawActivity.handler.postDelayed(drawActivity.runnable, 4000);
                }
                drawActivity.player.setPlayWhenReady(false);
            }else {
                // drawActivity.runnable was set to this instance by PositionCheck when it posted
                // it, so this re-posts the same check.
                drawActivity.handler.postDelayed(drawActivity.runnable, 100);
            }
        }
    }
}
