package app.listeners2;

import calculators.CalculatorFragment;

/** The standard calculator ("普通"). */
public class ClickCallback extends CalculatorFragment {
    public ClickCallback() {
        super(new String[]{"C", "⌫", "%", "÷", "7", "8", "9", "×", "4", "5", "6", "-", "1", "2", "3", "+", "(", "0", ".", ")", "="}, 4);
    }
}
