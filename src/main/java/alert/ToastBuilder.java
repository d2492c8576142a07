/*
 * Fluent builder whose setters return this for chaining. show adds a white text view in the chosen
 * colour to the top of the window's decor view and removes it after three seconds.
 */
package alert;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Top banner with a title, a text and a background colour (Alerter-like); show() may be called from any thread. */
public class ToastBuilder {
    protected final Activity activity;
    protected String title = "";
    protected String text = "";
    protected int backgroundColor = Color.DKGRAY;

    /**
     * Protected so app.alert.ToastBuilder can subclass it; callers use create instead.
     */
    protected ToastBuilder(Activity activity) {
        this.activity = activity;
    }

    public static ToastBuilder create(Activity activity) {
        return new ToastBuilder(activity);
    }

    public ToastBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ToastBuilder setTitle(int resId) {
        return setTitle(activity.getString(resId));
    }

    public ToastBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ToastBuilder setMessage(String text) {
        return setText(text);
    }

    public ToastBuilder setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /**
     * Fields are read when the posted block runs, which is at once if show is called on the UI
     * thread. Each call adds a separate banner.
     */
    public ToastBuilder show() {
        activity.runOnUiThread(() -> {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            TextView banner = new TextView(activity);
            // With no title set, the text starts after an empty first line.
            banner.setText(title + "\n" + text);
            banner.setTextColor(Color.WHITE);
            banner.setBackgroundColor(backgroundColor);
            banner.setPadding(32, 48, 32, 32);
            decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            // The banner removes itself from the same decor view after 3000 ms.
            banner.postDelayed(() -> decor.removeView(banner), 3000);
        });
        return this;
    }
}
