// Stand-in for QuadFlask ColorPickerView (com.flask.colorpicker): a hue/saturation wheel; the sliders set lightness and alpha.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import com.flask.colorpicker.renderer.ColorWheelRendererBuilder;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import java.util.ArrayList;

public class ColorPickerView extends View {
    public final ArrayList<OnColorSelectedListener> listeners = new ArrayList<>();
    private final float[] hsv = {0, 0, 1};
    private float lightness = 1, alpha = 1;
    private Integer[] initialColors = {null};
    private int initialIndex, editTextColor = Color.BLACK;
    private LightnessSlider lightnessSlider;
    private AlphaSlider alphaSlider;
    private EditText colorEdit;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    /**
     * Ignored in this stub; the library uses it to choose how the wheel is rendered.
     */
    public void setRenderer(ColorWheelRendererBuilder renderer) {
    }

    /**
     * Ignored in this stub; the library sets how many color dots the wheel draws.
     */
    public void setDensity(int density) {
    }

    /**
     * Ignored in this stub; the library toggles a border around the wheel.
     */
    public void setShowBorder(boolean showBorder) {
    }

    public void setColorEditTextColor(int color) {
        editTextColor = color;
        if (colorEdit != null) colorEdit.setTextColor(color);
    }

    public void setInitialColors(Integer[] colors, int selectionIndex) {
        initialColors = colors;
        initialIndex = selectionIndex;
        Integer color = colors[selectionIndex];
        if (color == null) return;
        Color.colorToHSV(color, hsv);
        lightness = hsv[2];
        hsv[2] = 1;
        alpha = Color.alpha(color) / 255f;
        update(false);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hsv[0], hsv[1], lightness});
    }

    public Integer[] getAllColors() {
        initialColors[initialIndex] = getSelectedColor();
        return initialColors;
    }

    public void setLightnessSlider(LightnessSlider slider) {
        lightnessSlider = slider;
        slider.picker = this;
        slider.setColor(getSelectedColor());
    }

    public void setAlphaSlider(AlphaSlider slider) {
        alphaSlider = slider;
        slider.picker = this;
        slider.setColor(getSelectedColor());
    }

    public void setColorEdit(EditText edit) {
        colorEdit = edit;
        edit.setTextColor(editTextColor);
        update(false);
    }

    public void setLightness(float value) {
        lightness = value;
        update(true);
    }

    public void setAlphaValue(float value) {
        alpha = value;
        update(true);
    }

    private void update(boolean notify) {
        int color = getSelectedColor();
        if (colorEdit != null) colorEdit.setText(Utils.getHexString(color, alphaSlider != null));
        if (notify) for (OnColorSelectedListener l : listeners) l.onColorSelected(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.9f;
        if (r <= 0) return;
        paint.setShader(new ComposeShader(
                new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null),
                new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP), PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setShader(null);
        double angle = Math.toRadians(hsv[0]);
        float px = cx + (float) Math.cos(angle) * hsv[1] * r, py = cy + (float) Math.sin(angle) * hsv[1] * r;
        paint.setColor(getSelectedColor());
        canvas.drawCircle(px, py, r / 12, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Takes any point on the wheel continuously, whereas the library snaps to the nearest
        // drawn color dot.
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f, r = Math.min(getWidth(), getHeight()) * 0.45f;
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = r > 0 ? Math.min(1f, (float) Math.hypot(dx, dy) / r) : 0;
        if (lightnessSlider != null) lightnessSlider.setColor(getSelectedColor());
        if (alphaSlider != null) alphaSlider.setColor(getSelectedColor());
        update(true);
        return true;
    }
}
