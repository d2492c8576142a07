/*
 * The view is built in code: a vertical LinearLayout holds a back button above a text view showing
 * the app name. Each is wired to its own shared listener class, given this activity and code 1.
 */
package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.listeners.ActivityClickListener;
import app.listeners.CopyOrDeleteClickListener;
import base.ActivityHost;
import com.hchw.huancaihuajian.R;

/** About screen: back closes it; ten taps on the name copy the Android ID. */
public class AboutToolActivity extends ActivityHost {
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    public int clickCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText(R.string.back_button);
        back.setOnClickListener(new ActivityClickListener(this, 1));
        TextView name = new TextView(this);
        name.setText(R.string.app_name);
        name.setOnClickListener(new CopyOrDeleteClickListener(this, 1));
        root.addView(back);
        root.addView(name);
        setContentView(root);
    }
}
