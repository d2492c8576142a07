// Stand-in for QuadFlask ColorPickerDialogBuilder under its obfuscated name: a = dialog builder, b = picker container, c = picker, d/e = lightness/alpha sliders, f = colour edit, g/h = alpha slider/colour edit enabled, k = initial colours.
package u9;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.app.b_2;
import com.flask.colorpicker.ColorPickerView;

public class o_2 {
    public final b_2.a_2 a;
    public final LinearLayout b;
    public final ColorPickerView c;
    public hb.c_2 d;
    public hb.b_2 e;
    public EditText f;
    public boolean g = true, h;
    public final Integer[] k = {null, null, null, null, null};

    public o_2(Context context) {
        a = new b_2.a_2(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        b.setGravity(Gravity.CENTER_HORIZONTAL);
        int margin = f0_2.c(context, 16);
        b.setPadding(margin, 0, margin, 0);
        c = new ColorPickerView(context);
        b.addView(c, new LinearLayout.LayoutParams(-1, -2));
        a.setView(b);
    }

    // getStartColor
    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? Color.WHITE : color;
    }

    // getStartOffset
    public int c(Integer[] colors) {
        int start = 0;
        for (int i = 0; i < colors.length && colors[i] != null; i++) start = (i + 1) / 2;
        return start;
    }

    // getDimensionAsPx
    public static int a(Context context, int dimenRes) {
        return (int) context.getResources().getDimension(dimenRes);
    }
}
