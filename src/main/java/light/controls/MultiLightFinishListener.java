package light.controls;

import android.view.View;

import com.base.toolslibrary.activity.light.MultiLightActivity;

import app.listeners2.StandardCalculatorFragment;

/**
 * The target must be a MultiLightActivity for type 0 and a StandardCalculatorFragment for any other type;
 * otherwise onClick throws ClassCastException.
 */
public final class MultiLightFinishListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiLightFinishListener(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        // type 0 closes the multi light screen, any other type forwards the click
        switch (type) {
            case 0: {
                ((MultiLightActivity) target).finish();
                return;
            }
            default:
                ((StandardCalculatorFragment) target).onClick(view);
                return;
        }
    }
}
