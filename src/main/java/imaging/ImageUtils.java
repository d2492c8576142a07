/*
 * Passes both calls through unchanged to utils.ImageUtils and returns its results as they are.
 */
package imaging;

import android.content.Context;

public class ImageUtils {
    public static String getFileSize(String path) {
        return utils.ImageUtils.getFileSize(path);
    }

    public static String compressQuality(Context context, String path) {
        return utils.ImageUtils.compressQuality(context, path);
    }
}
