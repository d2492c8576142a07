// Stand-in for QuadFlask ColorPickerDialogBuilder (com.flask.colorpicker.builder), members the app uses.
package com.flask.colorpicker.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.AlertDialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import u9.f0_2;

public class ColorPickerDialogBuilder {
    public final AlertDialog.Builder builder;
    public final LinearLayout pickerContainer;
    public final ColorPickerView colorPickerView;
    public LightnessSlider lightnessSlider;
    public AlphaSlider alphaSlider;
    public EditText colorEdit;
    public boolean isAlphaSliderEnabled = true, isColorEditEnabled;
    public final Integer[] initialColor = {null, null, null, null, null};

    public ColorPickerDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
        pickerContainer = new LinearLayout(context);
        pickerContainer.setOrientation(LinearLayout.VERTICAL);
        pickerContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        int margin = f0_2.c(context, 16);
        pickerContainer.setPadding(margin, 0, margin, 0);
        colorPickerView = new ColorPickerView(context);
        pickerContainer.addView(colorPickerView, new LinearLayout.LayoutParams(-1, -2));
        builder.setView(pickerContainer);
    }

    public int getStartColor(Integer[] colors) {
        Integer color = colors[getStartOffset(colors)];
        return color == null ? Color.WHITE : color;
    }

    public int getStartOffset(Integer[] colors) {
        int start = 0;
        for (int i = 0; i < colors.length && colors[i] != null; i++) start = (i + 1) / 2;
        return start;
    }

    /**
     * Truncates, whereas the library adds 0.5 to round, so 10.6 gives 10 here, not 11.
     */
    public static int getDimensionAsPx(Context context, int dimenRes) {
        return (int) context.getResources().getDimension(dimenRes);
    }
}
