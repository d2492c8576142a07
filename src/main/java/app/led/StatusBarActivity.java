/*
 * Base activity that, on create, lets the window draw behind a transparent status bar. It pads the
 * view with id status_bar by the status bar height so that view's content is not covered. On
 * Android R and later the height comes from window insets, with the system dimension resource as a
 * fallback.
 */
package app.led;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.hchw.huancaihuajian.R;

public class StatusBarActivity extends AppCompatActivity {

    /**
     * 施加沉浸式状态栏颜色
     */
    public void applyStatusBarStyle() {
        Window window = getWindow();
        int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setFlags(flag, flag);//设置windows透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//让布局延伸到状态栏下方
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor takes effect only with this flag set. The color given is fully
        // transparent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#00000000"));
        // Reads back the current visibility flags and ORs in the same two, keeping any other flags
        // already set.
        int flags = window.getDecorView().getSystemUiVisibility();
        flags |= (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.getDecorView().setSystemUiVisibility(flags);

        View statusView = findViewById(R.id.status_bar);
        // Layouts without a status_bar view skip the padding step.
        if (statusView != null) {
            int statusBarHeight = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // 如果整体高度为0，就采用保底方案
                statusBarHeight = getWindowManager().getCurrentWindowMetrics().getWindowInsets()
                        .getInsets(WindowInsets.Type.statusBars()).top;
            }
            // Covers devices before R and a zero inset. If the dimension lookup throws, the stack
            // trace is printed and the padding stays 0.
            if (statusBarHeight == 0) {
                try {
                    Resources resources = getResources();
                    int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
                    statusBarHeight = resources.getDimensionPixelSize(resourceId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Only the top padding is set. Left, right and bottom padding are set to 0.
            statusView.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyStatusBarStyle();

    }
}
