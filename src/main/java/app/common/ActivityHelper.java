package app.common;

import android.Manifest;
import androidx.fragment.app.FragmentActivity;

/** Asks for storage access, then hands the answer to the callback. */
public class ActivityHelper {
    public static void start(FragmentActivity activity, ri.c_2 callback) {
        new qi.a_2(activity)
                .a(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .e(callback);
    }
}
