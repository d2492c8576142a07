/*
 * Background image grid of 64 dp center-cropped squares; the selected one is framed with white
 * padding.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import bean.StyleBean;
import util.PrefsUtil;

/** Preset background images. */
public class ImageAdapter extends SimpleAdapter<StyleBean> {
    public ImageAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return square(view, 64);
    }

    @Override
    protected void bind(View view, int position) {
        StyleBean bean = items.get(position);
        // Only background type 2 counts as an image choice, so a saved colour or gradient with the
        // same index highlights nothing here.
        boolean selected = PrefsUtil.getBackgroundType(context) == 2 && PrefsUtil.getBackgroundIndex(context) == bean.color;
        ((ImageView) view).setImageResource(bean.value);
        view.setPadding(selected ? px(4) : 0, selected ? px(4) : 0, selected ? px(4) : 0, selected ? px(4) : 0);
        view.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
    }
}
