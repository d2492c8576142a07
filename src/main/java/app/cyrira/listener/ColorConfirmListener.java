/*
 * Keeps the ColorPictureActivity and, on the positive button, passes only selectedColor to its
 * applyColor. The dialog and the allColors array are ignored.
 */
package app.cyrira.listener;

import android.content.DialogInterface;
import com.ralrobex.pic_toolslibrary.ColorPictureActivity;

/** Positive button of the colour dialog: applies the chosen colour. */
public final class ColorConfirmListener implements com.flask.colorpicker.builder.ColorPickerClickListener {
    private final ColorPictureActivity activity;

    public ColorConfirmListener(ColorPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
        activity.applyColor(selectedColor);
    }
}
