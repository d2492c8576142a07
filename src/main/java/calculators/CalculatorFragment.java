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
import net.objecthunter.exp4j.ExpressionBuilder;

/** Key pad calculator: each key's text is appended to the expression; "=" evaluates it. */
public class CalculatorFragment extends Fragment implements View.OnClickListener {
    private final String[] keys;
    private final int columns;
    private final StringBuilder expression = new StringBuilder();
    private TextView display;

    protected CalculatorFragment(String[] keys, int columns) {
        this.keys = keys;
        this.columns = columns;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        display = new TextView(c);
        display.setTextSize(32);
        display.setGravity(Gravity.END);
        display.setPadding(24, 24, 24, 24);
        root.addView(display, new LinearLayout.LayoutParams(-1, -2));
        GridLayout grid = new GridLayout(c);
        grid.setColumnCount(columns);
        for (String key : keys) {
            Button button = new Button(c);
            button.setText(key);
            button.setAllCaps(false);
            button.setOnClickListener(this);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(button, lp);
        }
        root.addView(grid, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public void onClick(View view) {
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
            double v = new ExpressionBuilder(text.replace('×', '*').replace('÷', '/')).build().evaluate();
            return v == Math.rint(v) && Math.abs(v) < 1e15 ? String.valueOf((long) v) : String.valueOf(v);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
