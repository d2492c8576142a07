/*
 * Inflates fragment_converter and looks up the two unit spinners and the two number fields by id.
 * ConverterBaseFragment creates it in onCreateView, keeps both fields for typing, and reads both
 * spinner positions in update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import com.hchw.huancaihuajian.R;

public final class ConverterBinding {
    private final View rootView;
    public final Spinner spinnerFrom, spinnerTo;
    public final EditText firstField, secondField;

    private ConverterBinding(View root) {
        rootView = root;
        spinnerFrom = root.findViewById(R.id.spinner_from);
        spinnerTo = root.findViewById(R.id.spinner_to);
        firstField = root.findViewById(R.id.first_field);
        secondField = root.findViewById(R.id.second_field);
    }

    public static ConverterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent supplies layout params, but the view is not attached; the caller returns it from
        // onCreateView.
        return new ConverterBinding(inflater.inflate(R.layout.fragment_converter, parent, false));
    }

    public View getRoot() {
        return rootView;
    }
}
