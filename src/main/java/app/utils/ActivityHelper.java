package app.utils;

import androidx.fragment.app.FragmentActivity;

public class ActivityHelper extends app.common.ActivityHelper {
    public static void requestStorage(FragmentActivity activity, ri.c_2 callback) {
        start(activity, callback);
    }
}
