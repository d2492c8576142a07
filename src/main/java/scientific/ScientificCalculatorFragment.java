/*
 * Configures CalculatorFragment for scientific input: the constructor passes thirty key labels in
 * order plus the number 5, and listeners returns four click listeners, each built with this
 * fragment and 1.
 */
package scientific;

import android.view.View;
import app.clicks.ClickDispatcher;
import app.ui.actions.BackOrGenerateClickListener;
import app.ui.actions.RedoClickListener;
import app.ui.actions.UndoClickListener;
import calculators.CalculatorFragment;

/** The scientific calculator ("科学"). */
public class ScientificCalculatorFragment extends CalculatorFragment {
    public ScientificCalculatorFragment() {
        // The labels are written as six rows of five, and the superclass receives them in this
        // order.
        super(new String[]{"sin(", "cos(", "tan(", "log(", "log10(",
                "sqrt(", "^", "pi", "e", "%",
                "C", "⌫", "(", ")", "÷",
                "7", "8", "9", "×", "-",
                "4", "5", "6", "+", ".",
                "1", "2", "3", "0", "="}, 5);
    }

    @Override
    protected View.OnClickListener[] listeners() {
        return new View.OnClickListener[]{new BackOrGenerateClickListener(this, 1), new RedoClickListener(this, 1),
                new UndoClickListener(this, 1), new ClickDispatcher(this, 1)};
    }
}
