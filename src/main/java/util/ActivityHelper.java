/*
 * Shared INSTANCE whose request hands the activity and callback unchanged to
 * app.common.StoragePermission.request.
 */
package util;

import androidx.fragment.app.FragmentActivity;

import app.cyrira.listener.PictureBlurCallback;

public final class ActivityHelper {
    public static final ActivityHelper INSTANCE = new ActivityHelper();

    public void request(FragmentActivity activity, PictureBlurCallback callback) {
        app.common.StoragePermission.request(activity, callback);
    }
}
