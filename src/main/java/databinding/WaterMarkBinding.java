/*
 * Inflates the water_mark layout and finds its toolbar, two buttons, preview image, text input,
 * toggle group and three discrete seek bars. Each pair of fields is assigned the same lookup
 * result, so both names always reach the same widget. The constructor also checks button b1, which
 * selects the layout's default choice before the caller can attach any listener.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hchw.huancaihuajian.R;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/** Binding of water_mark.xml; the second group of fields are the names the watermark listeners use for the same views. */
public final class WaterMarkBinding {
    private final LinearLayout rootView;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final Button xztp, ys;
    public final ImageView img;
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInputEditText;
    public final MaterialButtonToggleGroup toggle;
    public final DiscreteSeekBar seekbar1, seekbar2, seekbar3;

    public final ImageView imageView;
    public final TextInputLayout inputLayout;
    public final TextInputEditText editText;
    public final MaterialButtonToggleGroup toggleGroup;
    public final DiscreteSeekBar sizeSeekBar, scaleSeekBar, rotationSeekBar;

    private WaterMarkBinding(LinearLayout root) {
        rootView = root;
        rootLayout = root;
        toolbar = root.findViewById(R.id.toolbar);
        xztp = root.findViewById(R.id.xztp);
        ys = root.findViewById(R.id.ys);
        img = imageView = root.findViewById(R.id.img);
        textInputLayout = inputLayout = root.findViewById(R.id.textInputLayout);
        textInputEditText = editText = root.findViewById(R.id.textInputEditText);
        toggle = toggleGroup = root.findViewById(R.id.toggle);
        seekbar1 = sizeSeekBar = root.findViewById(R.id.seekbar1);
        seekbar2 = scaleSeekBar = root.findViewById(R.id.seekbar2);
        seekbar3 = rotationSeekBar = root.findViewById(R.id.seekbar3);
        // Views that are not found leave their fields null, except toggle: a missing toggle makes
        // this line throw NullPointerException.
        toggle.check(R.id.b1); // the layout's checked button
    }

    public static WaterMarkBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false leaves the root without parent
        // LayoutParams until the caller adds it to a window; the layout's root must be a
        // LinearLayout, or the cast throws.
        return new WaterMarkBinding((LinearLayout) inflater.inflate(R.layout.water_mark, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
