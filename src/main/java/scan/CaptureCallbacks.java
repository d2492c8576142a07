package scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import camera.StorageCallbacks;
import cn.hzw.doodledemo.ToolsMainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

// yihua_one: a camera photo, which ToolsMainActivity then hands to the doodle screen as a picked image.
public final class CaptureCallbacks extends StorageCallbacks {
    public static final int REQUEST_CAPTURE = 102;

    public CaptureCallbacks(Object clickListener) { super(clickListener); }

    @Override
    protected void open(ToolsMainActivity activity) {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    // The photo saved as a file, in the "select_result" form of the image selector; null when there is none.
    public static Intent selectResult(Context context, int resultCode, Intent data) {
        Bitmap photo = resultCode == Activity.RESULT_OK && data != null ? data.getParcelableExtra("data") : null;
        if (photo == null) return null;
        File file = new File(context.getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (Exception e) {
            return null;
        }
        return new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(file.getAbsolutePath())));
    }
}
