/*
 * Handles taps on background image items. The first tap ever opens an image picker for a result
 * with request code 10000. Every later tap applies the tapped image from the owner's list and
 * redraws the color and gradient adapters.
 */
package app.led;

import android.content.Intent;
import android.view.View;

import com.base.toolslibrary.activity.led.ImgSelectActivity;

import util.PrefsUtil;

public class BackgroundSelectListener implements ItemClickListener {
    public final MarqueeMainFragment owner;


    public BackgroundSelectListener(MarqueeMainFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int index) {
        // The flag defaults to true and is cleared before the picker starts, so only one tap per
        // stored preference opens the picker.
        if (PrefsUtil.getBoolean(owner.requireActivity(), "FIRST_CLICK_BG_KEY", true)) {
            PrefsUtil.putBoolean(owner.requireActivity(), "FIRST_CLICK_BG_KEY", false);
            owner.startActivityForResult(new Intent(owner.requireActivity(), ImgSelectActivity.class), 10000);
            return;
        }
        owner.applyBackground(owner.bgImageList.get(index));
        owner.bgColorAdapter.notifyDataSetChanged();
        owner.bgGradientAdapter.notifyDataSetChanged();
    }
}
