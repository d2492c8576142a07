/*
 * Resolves a color resource id through the activity's resources and sets it as the background
 * color of the given layout.
 */
package light.controls;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.base.toolslibrary.activity.light.MultiLightActivity;

public final class LayoutColors {
    public static void setLayoutBackground(final MultiLightActivity activity, final int colorId, final ConstraintLayout layout) {
        layout.setBackgroundColor(activity.getResources().getColor(colorId));
    }
}
