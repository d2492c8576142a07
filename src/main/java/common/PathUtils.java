package common;

import android.app.ActivityThread;
import android.os.Environment;
import java.io.File;

public class PathUtils {
    public static String getExternalAppPicturesPath() {
        File dir = ActivityThread.currentApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir == null ? "" : dir.getAbsolutePath();
    }
}
