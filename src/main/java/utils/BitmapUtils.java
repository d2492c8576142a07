/*
 * Turns a picked image uri into a file path and decodes that file at a reduced size.
 * getPathFromUri tries a file uri's own path, then the MediaStore DATA column, then a copy into
 * the cache folder. decodeSampledBitmap reads the bounds first, then decodes with a power-of-two
 * sample.
 */
package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class BitmapUtils {
    /** File path of a picked image; content without a file path is copied into the cache folder. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // A query error, an empty cursor or a null DATA value falls through to copying the
            // content.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) return cursor.getString(0);
        } catch (Exception ignored) {
        }
        File copy = new File(context.getCacheDir(), "pick-" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1; any error, including a null stream,
            // yields null.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Decodes a mutable bitmap sampled down by powers of two to about reqWidth x reqHeight. */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        if (path == null) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // An unreadable file leaves outWidth at -1, so for a positive request the sample stays 1
        // and the real decode returns null.
        BitmapFactory.decodeFile(path, options);
        // The sample doubles while one more halving still leaves either side at or above the
        // request. For 4000x3000 asked at 1000x1000 it goes 1, 2, 4 and stops because 500 and 375
        // fall short, decoding about 1000x750.
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth || options.outHeight / (sample * 2) >= reqHeight) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        options.inMutable = true;
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
