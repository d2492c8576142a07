package app.led;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.base.toolslibrary.activity.led.FontSelectActivity;

import bean.FontBean;
import util.PrefsUtil;

public class FontListClickListener implements ItemClickListener {
    public final MarqueeMainFragment owner;


    public FontListClickListener(MarqueeMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int index) {
        // The first tap ever opens FontSelectActivity with code 10001 and clears the flag, so the
        // tapped font is not applied on that tap.
        if (PrefsUtil.getBoolean(owner.requireActivity(), "FIRST_CLICK_FONT_KEY", true)) {
            PrefsUtil.putBoolean(owner.requireActivity(), "FIRST_CLICK_FONT_KEY", false);
            owner.startActivityForResult(new Intent(owner.requireActivity(), FontSelectActivity.class), 10001);
            return;
        }

        FontBean fontBean = owner.fontList.get(index);
        // The typeface is loaded from assets again on every tap.
        owner.marqueeView.setTypeface(Typeface.createFromAsset(owner.requireActivity().getAssets(), fontBean.path));
        // The id is kept both in the field and under FONT_KEY, so the choice persists across
        // launches.
        owner.fontId = fontBean.id;
        PrefsUtil.putInt(owner.requireActivity(), "FONT_KEY", fontBean.id);

    }
}
