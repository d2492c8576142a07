/*
 * Font picker tiles: createView makes a fixed 56 dp square with the sample text, and bind only
 * swaps the typeface and text colour.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.FontBean;
import util.PrefsUtil;

/** Fonts from assets, each previewed with a sample "Aa". */
public class FontAdapter extends SimpleAdapter<FontBean> {
    public FontAdapter(Context context) {
        super(context);
    }

    @Override
    protected View createView(ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(20);
        view.setText("Aa");
        return square(view, 56);
    }

    @Override
    protected void bind(View view, int position) {
        FontBean bean = items.get(position);
        TextView textView = (TextView) view;
        // A new Typeface is built from the asset path on every bind, including the rebind that
        // follows each click.
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), bean.path));
        // Selection compares the saved font id with this item's id; the match is drawn red and all
        // others gray.
        boolean selected = PrefsUtil.getFontId(context) == bean.id;
        textView.setTextColor(selected ? Color.RED : Color.GRAY);
    }
}
