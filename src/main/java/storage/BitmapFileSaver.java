/*
 * Saves a bitmap as a PNG in a named subfolder of the app pictures path and returns its absolute
 * path, or null when the folder can't be made or writing throws.
 */
package storage;

import android.graphics.Bitmap;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class BitmapFileSaver {
    public static String save(SimpleDateFormat format, StringBuilder name, String suffix, Bitmap bitmap, String dir) {
        // Appends to the caller's builder, so a reused builder keeps the earlier names in front.
        name.append(format.format(new Date())).append(suffix);
        File folder = new File(common.PathUtils.getExternalAppPicturesPath(), dir);
        if (!folder.exists() && !folder.mkdirs()) return null;
        File file = new File(folder, name.toString());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
