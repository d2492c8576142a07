// Stand-in for QuadFlask AbsCustomSlider (com.flask.colorpicker.slider): a gradient bar whose handle sets a 0..1 value on the picker.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import com.flask.colorpicker.ColorPickerView;

public abstract class AbsCustomSlider extends View {
    public ColorPickerView picker;
    int color = Color.WHITE;
    float value = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    AbsCustomSlider(Context context) {
        super(context);
    }

    abstract float valueOf(int color);

    abstract int[] gradient();

    abstract void apply(float value);

    public void setColor(int color) {
        this.color = color;
        value = valueOf(color);
        invalidate();
    }

    /**
     * Ignored in this stub; the library draws a border around the bar when set.
     */
    public void setShowBorder(boolean showBorder) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        paint.setShader(new LinearGradient(0, 0, w, 0, gradient(), null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, w, h * 3 / 4, paint);
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(value * w, h / 2, h / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        value = getWidth() > 0 ? Math.max(0f, Math.min(1f, event.getX() / getWidth())) : value;
        invalidate();
        if (picker != null) apply(value);
        return true;
    }
}
