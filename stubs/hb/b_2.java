// Stand-in for QuadFlask AlphaSlider under its obfuscated name.
package hb;

import android.content.Context;
import android.graphics.Color;

public class b_2 extends a_2 {
    public b_2(Context context) {
        super(context);
    }

    @Override
    float valueOf(int color) {
        return Color.alpha(color) / 255f;
    }

    @Override
    int[] gradient() {
        return new int[]{color & 0xFFFFFF, color | 0xFF000000};
    }

    @Override
    void apply(float value) {
        picker.setAlphaValue(value);
    }
}
