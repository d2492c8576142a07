/*
 * Path-based file helpers: a size in whole kilobytes, a JPEG copy in the pictures folder, and a
 * whole-file read that gives an empty array on IOException.
 */
package utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class ImageUtils {
    public static String getFileSize(String path) {
        // Integer division truncates: 1500 bytes show as 1KB, and a missing file, whose length is
        // 0, shows as 0KB.
        return new File(path).length() / 1024 + "KB";
    }

    // Writes a JPEG copy (quality 80) into the app's pictures folder; "" when the photo can't be read.
    public static String compressQuality(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return "";
        File out = new File(common.PathUtils.getExternalAppPicturesPath(), "c" + System.currentTimeMillis() + ".jpg");
        // The mkdirs result is ignored; if the folder still can't be used, opening the stream
        // throws the IOException handled below.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    public static byte[] readFileByBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
