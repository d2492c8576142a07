package light.controls;

import android.view.View;

import com.base.toolslibrary.activity.light.AlarmLightActivity;

import app.listeners2.StandardCalculatorFragment;

/**
 * The target must be an AlarmLightActivity for type 0 and a StandardCalculatorFragment for any other type;
 * otherwise onClick throws ClassCastException.
 */
public final class AlarmLightFinishListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public AlarmLightFinishListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        // type 0 closes the alarm light screen, any other type forwards the click
        switch (type) {
            case 0: {
                ((AlarmLightActivity) target).finish();
                return;
            }
            default:
                ((StandardCalculatorFragment) target).onClick(view);
                return;
        }
    }
}
