/*
 * Maps one slice Bitmap to a JPEG file in the given directory and returns that File. The name
 * comes from the prefix and the slice's position in the activity's sliceBitmaps list.
 */
package app.cyrira.listener;

import android.graphics.Bitmap;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import functions.ResultMapper;

public final class NineSliceFileWriter implements ResultMapper {
    public final PictureNineActivity activity;
    public final File directory;
    public final String prefix;

    @Override
    public final Object apply(Object slice) throws IOException {
        Bitmap bitmap = (Bitmap) slice;
        // The file number is the list position plus one. For example, the third slice (index 2)
        // with prefix "img" becomes img_3.jpg, and a bitmap absent from the list gives index -1,
        // so img_0.jpg.
        int index = activity.sliceBitmaps.indexOf(bitmap);
        File file = new File(directory, prefix + "_" + (index + 1) + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        // Quality 100 is the highest JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.close();
        return file;
    }

    public NineSliceFileWriter(PictureNineActivity activity, File directory, String prefix) {
        this.activity = activity;
        this.directory = directory;
        this.prefix = prefix;
    }
}
