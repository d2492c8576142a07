// Stand-in for QuadFlask LightnessSlider under its obfuscated name.
package hb;

import android.content.Context;
import android.graphics.Color;

public class c_2 extends a_2 {
    public c_2(Context context) {
        super(context);
    }

    @Override
    float valueOf(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        return hsv[2];
    }

    @Override
    int[] gradient() {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = 1;
        return new int[]{Color.BLACK, Color.HSVToColor(hsv)};
    }

    @Override
    void apply(float value) {
        picker.setLightness(value);
    }
}
