// Stand-in for QuadFlask AlphaSlider (com.flask.colorpicker.slider).
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;

public class AlphaSlider extends AbsCustomSlider {
    public AlphaSlider(Context context) {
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
