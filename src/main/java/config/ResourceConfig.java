package config;

import com.hchw.huancaihuajian.R;

import java.util.ArrayList;
import java.util.List;

import bean.FontBean;
import bean.StyleBean;

public final class ResourceConfig {
    // Shape 0 is "no overlay"; the others are tiles repeated over the text.
    public static final int[] shapeResIds = {R.drawable.led_shape_0, R.drawable.led_shape_1, R.drawable.led_shape_2,
            R.drawable.led_shape_3, R.drawable.led_shape_4, R.drawable.led_shape_5};
    public static final int[] shapeKinds = new int[shapeResIds.length];

    // Colour resource ids: shown as text colour and, through getDrawable, as background.
    public static final int[] solidColors = {R.color.color_000000, R.color.color_ffffff, R.color.color_ff7f00,
            R.color.color_ffff00, R.color.color_00ff00, R.color.color_ff0000, R.color.color_0000ff, R.color.color_8b00ff};

    public static final int[] gradientStarts = {R.color.color_ff0000, R.color.color_00ff00, R.color.color_ff7f00,
            R.color.color_ffffff, R.color.color_00ffff, R.color.color_ffff00};
    public static final int[] gradientEnds = {R.color.color_ffff00, R.color.color_0000ff, R.color.color_8b00ff,
            R.color.color_ff0000, R.color.color_ff00ff, R.color.color_00ff00};
    // Background drawables of the gradients.
    public static final int[] gradientCenters = {R.drawable.led_gradient_0, R.drawable.led_gradient_1,
            R.drawable.led_gradient_2, R.drawable.led_gradient_3, R.drawable.led_gradient_4, R.drawable.led_gradient_5};

    public static final int[] imageResIds = {R.drawable.led_bg_0, R.drawable.led_bg_1, R.drawable.led_bg_2,
            R.drawable.led_bg_3, R.drawable.led_bg_4, R.drawable.led_bg_5};

    // Font files under assets/.
    public static final String[] fontPaths = {"fonts/carrois.ttf", "fonts/comingsoon.ttf"};

    public static List<StyleBean> getImageStyles() {
        List<StyleBean> list = new ArrayList<>();
        for (int i = 0; i < imageResIds.length; i++) {
            list.add(new StyleBean(2, i, imageResIds[i]));
        }
        return list;
    }

    public static List<FontBean> getFonts() {
        List<FontBean> list = new ArrayList<>();
        for (int i = 0; i < fontPaths.length; i++) {
            list.add(new FontBean(i, fontPaths[i]));
        }
        return list;
    }
}
