// Stand-in for QuadFlask ColorPickerDialogBuilder's positive-button lambda under its obfuscated name.
package u9;

import android.content.DialogInterface;
import com.flask.colorpicker.builder.ColorPickerClickListener;

public final class n_2 implements DialogInterface.OnClickListener {
    private final o_2 builder;
    private final ColorPickerClickListener listener;

    public n_2(o_2 builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.c.getSelectedColor(), builder.c.getAllColors());
    }
}
