// Stand-in for QuadFlask ColorPickerClickListener under its obfuscated name: e = onClick.
package fb;

import android.content.DialogInterface;
import com.flask.colorpicker.builder.ColorPickerClickListener;

public interface a_2 extends ColorPickerClickListener {
    void e(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);

    @Override
    default void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors) {
        e(dialog, lastSelectedColor, allColors);
    }
}
