package app.cyrira.listener;

import android.graphics.Bitmap;

import androidx.appcompat.widget.u0_2;

import com.ralrobex.pic_toolslibrary.PictureNineActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import functions.ResultMapper;

/**
 * Writes one slice bitmap to a JPEG file in directory and returns that File.
 */
public final class NineSliceFileWriter implements ResultMapper {
    public final PictureNineActivity activity;
    public final File directory;
    public final String prefix;

    @Override
    public final Object apply(Object obj) throws IOException {
        Bitmap bitmap = (Bitmap) obj;
        // indexOf uses equals and returns the first match. A bitmap not in the list gives -1, so
        // the name ends "_0".
        int indexOf = activity.sliceBitmaps.indexOf(bitmap);
        StringBuilder nameBuilder = u0_2.b(prefix, "_");
        // Numbering is one-based: the first slice becomes prefix_1.jpg.
        nameBuilder.append(indexOf + 1);
        nameBuilder.append(".jpg");
        File file = new File(directory, nameBuilder.toString());
        // An existing file with this name is truncated and overwritten.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        fileOutputStream.close();
        return file;
    }

    public NineSliceFileWriter(PictureNineActivity pictureNineActivity, File file, String str) {
        activity = pictureNineActivity;
        directory = file;
        prefix = str;
    }
}
