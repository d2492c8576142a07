// Stand-in for an image-selector library's builder under its obfuscated name: a() = builder, field a = its options, a(activity, code) = start; the result extra is "select_result".
package oa;

import android.app.Activity;
import android.content.Intent;

public class a_2 {
    public final b_2 a = new b_2();

    public static a_2 a() {
        return new a_2();
    }

    public void a(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class), requestCode);
    }

    // Options set by the callers; what each flag selects is not known from them, and the stand-in picker ignores them.
    public static final class b_2 {
        public boolean b, d, e;
    }
}
