/*
 * Builds a vertical screen with a right-aligned display over a grid of keys, and keeps the typed
 * expression in a StringBuilder. Subclasses supply the key texts, the column count and the
 * listeners placed on the keys. onClick edits the expression by key text, and "=" replaces it with
 * what evaluate returns.
 */
package calculators;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.math.Operators;
import net.objecthunter.exp4j.ExpressionBuilder;

/** Key pad calculator: each key's text is appended to the expression; "=" evaluates it (app.math.Operators for * / ^ %). */
public abstract class CalculatorFragment extends Fragment implements View.OnClickListener {
    private final String[] keys;
    private final int columns;
    /**
     * Kept on the fragment, not the view, and written to the display after every key.
     */
    private final StringBuilder expression = new StringBuilder();
    private TextView display;

    protected CalculatorFragment(String[] keys, int columns) {
        this.keys = keys;
        this.columns = columns;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        display = new TextView(context);
        display.setTextSize(32);
        display.setGravity(Gravity.END);
        display.setPadding(24, 24, 24, 24);
        root.addView(display, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(keypad(context, keys, columns, listeners()), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** The merged listeners whose forwarding kind hands the keys' clicks back to this fragment. */
    protected abstract View.OnClickListener[] listeners();

    /** A grid of keys; key i carries listeners[i % listeners.length]. */
    public static GridLayout keypad(Context context, String[] keys, int columns, View.OnClickListener... listeners) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(columns);
        for (int i = 0; i < keys.length; i++) {
            Button button = new Button(context);
            button.setText(keys[i]);
            button.setAllCaps(false);
            // listeners must not be empty, or the modulo throws ArithmeticException; with 2
            // listeners, keys 0, 2 and 4 get the first and keys 1, 3 and 5 the second.
            button.setOnClickListener(listeners[i % listeners.length]);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            // Width 0 with a column weight of 1 makes all columns share the row width equally.
            lp.width = 0;
            grid.addView(button, lp);
        }
        return grid;
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks from views that are not TextViews and clicks that arrive before the view
        // exists.
        if (!(view instanceof TextView) || display == null) return;
        String key = ((TextView) view).getText().toString();
        switch (key) {
            case "C":
                expression.setLength(0);
                break;
            case "⌫":
                if (expression.length() > 0) expression.setLength(expression.length() - 1);
                break;
            case "=":
                // A failed evaluation returns empty text, so "=" on a bad expression clears it.
                String result = evaluate(expression.toString());
                expression.setLength(0);
                expression.append(result);
                break;
            default:
                expression.append(key);
        }
        display.setText(expression);
    }

    static String evaluate(String text) {
        try {
            // × and ÷ become the ASCII * and /, and the four operators from Operators.lookup are
            // registered with the builder.
            double v = new ExpressionBuilder(text.replace('×', '*').replace('÷', '/'))
                    .operator(Operators.lookup('*', 2), Operators.lookup('/', 2), Operators.lookup('^', 2), Operators.lookup('%', 2))
                    .build().evaluate();
            // Whole results under 1e15 lose the ".0": 6÷3 shows "2", 7÷2 shows "3.5", and 1e15
            // stays "1.0E15". NaN fails the rint test and Infinity fails the bound, so both print
            // as "NaN" and "Infinity".
            return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.valueOf(v);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
