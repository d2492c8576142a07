// Stand-in for an obfuscated dp-to-px helper used by the colour dialog: c = dp to px.
package u9;

import android.content.Context;
import android.util.TypedValue;

public final class f0_2 {
    public static int c(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
