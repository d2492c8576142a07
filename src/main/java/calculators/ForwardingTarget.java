package calculators;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.n_2;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityFinishClickListener;
import app.listeners.BodyScanClickListener;
import app.listeners.ClickForwarder;
import app.listeners.ColorPickerClickListener;
import app.listeners.DelegatingClickListener;
import app.listeners.ForwardingClickListener;
import app.listeners.SaveEndClickListener;
import app.listeners.ScaledImageClickListener;
import app.listeners2.ActionFragment;
import app.listeners2.NavigationClickListener;
import app.listeners2.PickerActionClickListener;
import app.listeners2.PixelDialogClickListener;
import app.listeners2.SDSourcesCloseClickListener;
import app.listeners2.SelectNoneClickListener;
import app.listeners2.SelectionCheckClickListener;

/** The number-base converter ("进制"): an integer (decimal, 0x.., 0..) typed on its keypad, shown in bases 2, 8, 10 and 16. */
public class ForwardingTarget extends n_2 implements ClickForwarder, ForwardingClickListener, ActionFragment {
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        input = new EditText(c);
        TextView output = new TextView(c);
        output.setTextSize(20);
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String result = "";
                try {
                    long v = Long.decode(s.toString().trim());
                    result = "BIN " + Long.toBinaryString(v) + "\nOCT " + Long.toOctalString(v)
                            + "\nDEC " + v + "\nHEX " + Long.toHexString(v).toUpperCase();
                } catch (NumberFormatException ignored) {
                }
                output.setText(result);
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(-1, -2));
        root.addView(output, new LinearLayout.LayoutParams(-1, -2));
        root.addView(CalculatorFragment.keypad(c, new String[]{"A", "B", "C", "D", "E", "F", "7", "8", "9", "0x",
                        "4", "5", "6", "⌫", "1", "2", "3", "AC", "0"}, 5,
                new ActivityFinishClickListener(this, 0), new DelegatingClickListener(this, 0), new SaveEndClickListener(this, 0),
                new ScaledImageClickListener(this, 0), new ActivityClickListener(this, 0), new ColorPickerClickListener(this, 0),
                new BodyScanClickListener(this, 0), new app.listeners2.ActivityClickListener(this, 0), new NavigationClickListener(this, 0),
                new PickerActionClickListener(this, 0), new PixelDialogClickListener(this, 0), new SDSourcesCloseClickListener(this, 0),
                new SelectNoneClickListener(this, 0), new SelectionCheckClickListener(this, 0)), new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    /** Keypad: "AC" clears, "⌫" deletes, other keys are typed into the input. */
    @Override
    public void onClick(View view) {
        String key = ((TextView) view).getText().toString();
        Editable text = input.getText();
        if (key.equals("AC")) text.clear();
        else if (key.equals("⌫")) {
            if (text.length() > 0) text.delete(text.length() - 1, text.length());
        } else text.append(key);
    }
}
