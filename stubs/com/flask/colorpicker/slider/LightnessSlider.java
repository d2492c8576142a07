// Stand-in for QuadFlask LightnessSlider (com.flask.colorpicker.slider).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class LightnessSlider extends AbsCustomSlider {
    public LightnessSlider(Context context) {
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
