/*
 * Shape picker of 48 dp squares. bind dims some shapes and frames the one whose id matches the
 * saved SHAPE_KEY value, which defaults to 0.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import bean.ShapeBean;
import util.PrefsUtil;

/** Overlay shapes; locked ones are dimmed. */
public class ShapeAdapter extends SimpleAdapter<ShapeBean> {
    public List<Integer> ownedIds = new ArrayList<>();
    public List<Integer> payedIds = new ArrayList<>();

    public ShapeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        return square(new ImageView(context), 48);
    }

    @Override
    protected void bind(View view, int position) {
        ShapeBean bean = items.get(position);
        // Dimming applies only for non-premium users and only to ids found in ownedIds or
        // payedIds. The null checks cover either list being reassigned to null.
        boolean locked = !PrefsUtil.isPremium(context)
                && ((ownedIds != null && ownedIds.contains(bean.id)) || (payedIds != null && payedIds.contains(bean.id)));
        boolean selected = PrefsUtil.getInt(context, "SHAPE_KEY", 0) == bean.id;
        ((ImageView) view).setImageResource(bean.resourceId);
        // Dimmed tiles are still drawn, at 40% opacity, and still get the click listener.
        view.setAlpha(locked ? 0.4f : 1f);
        view.setPadding(selected ? px(4) : 0, selected ? px(4) : 0, selected ? px(4) : 0, selected ? px(4) : 0);
        view.setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
    }
}
