/*
 * Colour swatch grid whose highlight follows saved preferences. Each bind reads the stored type
 * and index for the current mode, and any mode other than 0 uses the background settings.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.StyleBean;
import util.PrefsUtil;

/** Solid colours or gradients; mode 0 picks the text colour, mode 1 the background. */
public class ColorAdapter extends SimpleAdapter<StyleBean> {
    public final int mode;

    public ColorAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        return square(new ImageView(context), 48);
    }

    @Override
    protected void bind(View view, int position) {
        StyleBean bean = items.get(position);
        int type = mode == 0 ? PrefsUtil.getInt(context, "TEXT_COLOR_TYPE_KEY", 0) : PrefsUtil.getBackgroundType(context);
        int index = mode == 0 ? PrefsUtil.getInt(context, "TEXT_COLOR_KEY", 5) : PrefsUtil.getBackgroundIndex(context);
        // Both fields must match. For example, with the default text type 0 and index 5 saved,
        // only the item with type 0 and color 5 is framed.
        boolean selected = bean.type == type && bean.color == index;
        ((ImageView) view).setImageDrawable(context.getDrawable(bean.value));
        // The 4 dp padding lets the white background show as a frame around the selected drawable.
        view.setPadding(selected ? px(4) : 0, selected ? px(4) : 0, selected ? px(4) : 0, selected ? px(4) : 0);
        view.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
    }
}
