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

/** The number-base converter ("进制"): an integer (decimal, 0x.., 0..) shown in bases 2, 8, 10 and 16. */
public class ForwardingTarget extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context c = inflater.getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        EditText input = new EditText(c);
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
        return root;
    }
}
