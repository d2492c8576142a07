/*
 * Collects bar styling for one activity through chained setters and writes it to the activity's
 * window when apply or applyStyle runs. The with factory sets config.enabled, while attach leaves
 * it false, so an attached instance does nothing on apply until a caller enables config. Colour
 * arguments are resource ids, and 0 means not set.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Status/navigation bar styling for one activity (ImmersionBar-like). */
public final class UiUtils {
    public static final class Config {
        public boolean enabled;
    }

    public final Config config = new Config();
    private final Activity activity;
    private boolean transparent, lightStatusBar;
    private int statusBarColorRes, navigationBarColorRes;

    private UiUtils(Activity activity) {
        this.activity = activity;
    }

    public static UiUtils with(Activity activity) {
        UiUtils utils = new UiUtils(activity);
        utils.config.enabled = true;
        return utils;
    }

    public static UiUtils attach(Activity activity) {
        return new UiUtils(activity);
    }

    public UiUtils setStatusBarTransparent(boolean transparent) {
        this.transparent = transparent;
        return this;
    }

    public UiUtils setStatusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        return this;
    }

    public UiUtils setNavigationBarColor(int colorRes) {
        navigationBarColorRes = colorRes;
        return this;
    }

    public UiUtils setLightStatusBar(boolean light) {
        lightStatusBar = light;
        return this;
    }

    public void applyStyle() {
        apply();
    }

    public void apply() {
        if (!config.enabled) return;
        Window window = activity.getWindow();
        // A status colour resource takes precedence; transparency is used only when no status
        // colour id was set.
        if (statusBarColorRes != 0) window.setStatusBarColor(activity.getResources().getColor(statusBarColorRes));
        else if (transparent) window.setStatusBarColor(Color.TRANSPARENT);
        if (navigationBarColorRes != 0) window.setNavigationBarColor(activity.getResources().getColor(navigationBarColorRes));
        // OR keeps the decor's other flags; passing false clears nothing, so an earlier light
        // setting stays.
        if (lightStatusBar) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
