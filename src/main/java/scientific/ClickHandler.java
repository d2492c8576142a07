package scientific;

import calculators.CalculatorFragment;

/** The scientific calculator ("科学"). */
public class ClickHandler extends CalculatorFragment {
    public ClickHandler() {
        super(new String[]{"sin(", "cos(", "tan(", "log(", "log10(",
                "sqrt(", "^", "pi", "e", "%",
                "C", "⌫", "(", ")", "÷",
                "7", "8", "9", "×", "-",
                "4", "5", "6", "+", ".",
                "1", "2", "3", "0", "="}, 5);
    }
}
