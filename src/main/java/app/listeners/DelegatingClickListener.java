/*
 * Routes a click by kind: kind 0 hands the view to the target as a ForwardingTarget, while any
 * other kind treats the target as an ActivityFullscreenCreation, starts CreationActivity from it
 * and finishes it.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.coloring_book.activity.ActivityFullscreenCreation;
import com.example.coloring_book.activity.CreationActivity;

public final class DelegatingClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public DelegatingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (kind) {
            case 0: {
                // 一旦被触发，就把事件原路返回给对应的进行处理
                ((ForwardingTarget) target).onClick(view);
                return;
            }
            // A target of the wrong type for its kind throws ClassCastException at the cast.
            default: {

                // 获取响应活动
                final Activity activity = ((ActivityFullscreenCreation) target);
                activity.startActivity(new Intent(activity,
                        CreationActivity.class));
                activity.finish();
            }
        }
    }
}
