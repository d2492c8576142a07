/*
 * Subclasses supply convert and may override the no-argument onCreate and onViewCreated hooks.
 * onCreateView inflates ConverterBinding, points focusedField at the first field and gives each
 * field a focus listener. It puts the text watcher on the first field and one listener on both
 * spinners. It then appends a keypad from CalculatorFragment.keypad to the root, which must be a
 * ViewGroup. The watcher and the spinners call update, which reads the focused field and rewrites
 * the other one.
 */
package app.listeners;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import app.databinding.ConverterBinding;
import calculators.CalculatorFragment;

/** Two unit spinners, two fields and a keypad: typing in the focused field writes the converted value into the other one. */
public abstract class ConverterBaseFragment extends Fragment implements ForwardingTarget {
    public ConverterBinding binding;
    public EditText focusedField, firstField, secondField;
    /**
     * Only afterTextChanged acts, recomputing once per completed edit.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override public void afterTextChanged(Editable s) { update(); }
    };

    /**
     * Empty hooks that a subclass may override; each runs after its matching super lifecycle call.
     */
    public void onCreate() {}

    public void onViewCreated() {}

    /**
     * from and to are spinner positions. update swaps them when converting from the second field,
     * so one method covers both directions.
     */
    public abstract double convert(int from, int to, double value);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ConverterBinding.inflate(inflater, container);
        firstField = binding.firstField;
        secondField = binding.secondField;
        // The keypad types into firstField until focusedField is reassigned.
        focusedField = firstField;
        firstField.setOnFocusChangeListener(new FirstFieldFocusListener(this));
        secondField.setOnFocusChangeListener(new SecondFieldFocusListener(this));
        firstField.addTextChangedListener(textWatcher);
        // One listener shared by both spinners: any selection change recomputes from the focused
        // field.
        AdapterView.OnItemSelectedListener reselect = new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { update(); }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        };
        binding.spinnerFrom.setOnItemSelectedListener(reselect);
        binding.spinnerTo.setOnItemSelectedListener(reselect);
        ((ViewGroup) binding.getRoot()).addView(CalculatorFragment.keypad(inflater.getContext(),
                new String[]{"7", "8", "9", "⌫", "4", "5", "6", "C", "1", "2", "3", "-", "0", "."}, 4,
                new FlashSwitchClickListener(this, 0), new BackOrNotebookClickListener(this, 0), new RecordNavClickListener(this, 0),
                new CopyOrDeleteClickListener(this, 0), new AlbumNavClickListener(this, 0), new ModeToggleClickListener(this, 0),
                new CameraMagnifyClickListener(this, 0), new ManageNavClickListener(this, 0)));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
    }

    /** Keypad: types into the focused field, "⌫" deletes, "C" clears. */
    @Override
    public void onClick(View view) {
        // The tapped view must be a TextView; its label is the key, such as "7", "⌫" or "C".
        String key = ((TextView) view).getText().toString();
        Editable text = focusedField.getText();
        // Edits go straight to the focused field's Editable, so text watchers on that field fire
        // as if typed.
        if (key.equals("C")) text.clear();
        else if (key.equals("⌫")) {
            // Deletes one trailing character only when there is one: "12" becomes "1", and an
            // empty field is left alone.
            if (text.length() > 0) text.delete(text.length() - 1, text.length());
        } else text.append(key);
    }

    void update() {
        // Direction follows focus: the focused field is the source, and the other field is the
        // target.
        boolean fromFirst = focusedField == firstField;
        EditText other = fromFirst ? secondField : firstField;
        // getSelectedItemPosition yields -1 when a spinner has no selection, and that value
        // reaches convert unchanged.
        int from = binding.spinnerFrom.getSelectedItemPosition();
        int to = binding.spinnerTo.getSelectedItemPosition();
        String text = focusedField.getText().toString();
        // Stays empty when parsing fails, so the target field is cleared for "", "-", "." or "5-",
        // while "1." parses as 1.0.
        String result = "";
        try {
            double value = Double.parseDouble(text);
            // With spinnerFrom at 0, spinnerTo at 1 and "2" in the focused second field, this
            // calls convert(1, 0, 2.0). String.valueOf prints whole results as "2.0" and ten
            // million as "1.0E7".
            result = String.valueOf(fromFirst ? convert(from, to, value) : convert(to, from, value));
        } catch (NumberFormatException ignored) {
        }
        other.setText(result);
    }
}
