/*
 * Keeps one background picture, led_background.png, in the app's internal files folder:
 * saveBackground overwrites it as a PNG, and loadBackground decodes it, returning null when the
 * file is absent.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {
    private static File file(Context context) {
        return new File(context.getFilesDir(), "led_background.png");
    }

    public static Bitmap loadBackground(Context context) {
        File f = file(context);
        return f.exists() ? BitmapFactory.decodeFile(f.getPath()) : null;
    }

    public static boolean saveBackground(Context context, Bitmap bitmap) {
        try (FileOutputStream out = new FileOutputStream(file(context))) {
            // Returns compress's own result, so false also covers a failed encode that threw no
            // exception.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
