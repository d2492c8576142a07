/*
 * A CalculatorFragment with 21 keys, four per row, so "=" sits alone on a sixth row. Keys
 * alternate between the two listeners below: "C" (index 0) gets the first, "⌫" (index 1) the
 * second.
 */
package app.listeners2;

import android.view.View;
import app.ui.actions.ActionClickListener;
import app.ui.actions.EraserClickListener;
import calculators.CalculatorFragment;

/** The standard calculator ("普通"). */
public class StandardCalculatorFragment extends CalculatorFragment {
    public StandardCalculatorFragment() {
        super(new String[]{"C", "⌫", "%", "÷", "7", "8", "9", "×", "4", "5", "6", "-", "1", "2", "3", "+", "(", "0", ".", ")", "="}, 4);
    }

    @Override
    protected View.OnClickListener[] listeners() {
        return new View.OnClickListener[]{new ActionClickListener(this, 1), new EraserClickListener(this, 1)};
    }
}
