/*
 * Builds an input field, a result line and a 19-key, five-column keypad. Every edit, whether from
 * the keypad or the soft keyboard, runs the watcher. The watcher parses the whole text with
 * Long.decode and shows the value in four bases, or nothing if parsing fails. onClick turns key
 * text into edits of the field.
 */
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
import androidx.fragment.app.Fragment;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityFinishClickListener;
import app.listeners.BodyScanClickListener;
import app.listeners.ColorPickerClickListener;
import app.listeners.DelegatingClickListener;
import app.listeners.ForwardingTarget;
import app.listeners.SaveEndClickListener;
import app.listeners.ScaledImageClickListener;
import app.listeners2.NavigationClickListener;
import app.listeners2.PickerActionClickListener;
import app.listeners2.PixelDialogClickListener;
import app.listeners2.SDSourcesCloseClickListener;
import app.listeners2.SelectNoneClickListener;
import app.listeners2.SelectionCheckClickListener;

/** The number-base converter ("进制"): an integer (decimal, 0x.., 0..) typed on its keypad, shown in bases 2, 8, 10 and 16. */
public class NumberBaseCalculatorFragment extends Fragment implements ForwardingTarget {
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        input = new EditText(context);
        TextView output = new TextView(context);
        output.setTextSize(20);
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String result = "";
                try {
                    // Long.decode reads "0x" or "#" as hex and a leading 0 as octal: "0xA" gives
                    // 10 and "010" gives 8. "A" alone, "08", empty text and values beyond the long
                    // range all throw and blank the output.
                    long v = Long.decode(s.toString().trim());
                    // Negative values print as 64-bit two's complement in BIN, OCT and HEX: "-5"
                    // shows HEX FFFFFFFFFFFFFFFB but DEC -5.
                    result = "BIN " + Long.toBinaryString(v) + "\nOCT " + Long.toOctalString(v)
                            + "\nDEC " + v + "\nHEX " + Long.toHexString(v).toUpperCase();
                } catch (NumberFormatException ignored) {
                }
                output.setText(result);
            }
        });
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(output, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // keypad gives key i listener i % 14: the first 14 keys each get their own listener, and
        // "1", "2", "3", "AC" and "0" reuse the first five. All are built with this fragment and
        // kind 0.
        root.addView(CalculatorFragment.keypad(context, new String[]{"A", "B", "C", "D", "E", "F", "7", "8", "9", "0x",
                        "4", "5", "6", "⌫", "1", "2", "3", "AC", "0"}, 5,
                new ActivityFinishClickListener(this, 0), new DelegatingClickListener(this, 0), new SaveEndClickListener(this, 0),
                new ScaledImageClickListener(this, 0), new ActivityClickListener(this, 0), new ColorPickerClickListener(this, 0),
                new BodyScanClickListener(this, 0), new app.listeners2.ActivityClickListener(this, 0), new NavigationClickListener(this, 0),
                new PickerActionClickListener(this, 0), new PixelDialogClickListener(this, 0), new SDSourcesCloseClickListener(this, 0),
                new SelectNoneClickListener(this, 0), new SelectionCheckClickListener(this, 0)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** Keypad: "AC" clears, "⌫" deletes, other keys are typed into the input. */
    @Override
    public void onClick(View view) {
        // The cast assumes a TextView; the keypad's Buttons are TextViews.
        String key = ((TextView) view).getText().toString();
        Editable text = input.getText();
        // Editing the Editable fires the watcher, so the result line follows each key; "⌫" on
        // empty text does nothing.
        if (key.equals("AC")) text.clear();
        else if (key.equals("⌫")) {
            if (text.length() > 0) text.delete(text.length() - 1, text.length());
        } else text.append(key);
    }
}
