/*
 * Shows the fragment's text tip once the entered text reaches 200 characters and hides it below
 * that.
 */
package app.led;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class TextLimitWatcher implements TextWatcher {
    public final MarqueeMainFragment fragment;

    public TextLimitWatcher(MarqueeMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // At 199 characters the tip is gone; at 200 or more it is visible. The check repeats after
        // every edit.
        if (s.length() >= 200) {
            fragment.textTip.setVisibility(View.VISIBLE);
        } else {
            fragment.textTip.setVisibility(View.GONE);
        }
    }
}
