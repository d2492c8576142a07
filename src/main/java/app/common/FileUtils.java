package app.common;

import android.app.Activity;

public class FileUtils extends utils.FileUtils {
    public static void prepare(Activity activity) {
        utils.FileUtils.prepare(activity);
    }
}
