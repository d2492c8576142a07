/*
 * Pixelates the picked picture by shrinking it and scaling it back up without filtering, then
 * writes a PNG into outputDir. A pick stores its path as the only entry of sourceList. Pick, save
 * and back are rewired to listener classes with code 1. SaveTask takes a path list, a folder, a
 * file such as createOutputFile returns, and a progress value. It runs the whole decode, scale and
 * write off the UI thread when started.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import app.alert.ToastBuilder;
import app.listeners2.ActivityClickListener;
import app.listeners2.PickerActionClickListener;
import app.listeners2.PixelDialogClickListener;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import com.hchw.huancaihuajian.R;
import utils.FileUtils;

/** Pixelates the picked picture with the seek bar's block size and saves it. */
public class PicturePixelActivity extends PictureToolActivity {
    public final ArrayList<String> sourceList = new ArrayList<>();
    public final File outputDir = new File(common.PathUtils.getExternalAppPicturesPath(), "tools/pixel");

    public static class PermissionCallback extends PickCallback {
        public PermissionCallback(PicturePixelActivity activity) {
            super(activity);
        }
    }

    /** Writes the pixelated first source to outputFile, then reports it. */
    public class SaveTask extends Thread {
        private final ArrayList<String> sources;
        private final File outputFile;
        private final int block;

        public SaveTask(ArrayList<String> sources, File dir, File outputFile, int progress) {
            this.sources = sources;
            this.outputFile = outputFile;
            // The block is progress plus 2, and never below 2: progress 0 gives 2-pixel blocks,
            // progress 10 gives 12.
            block = Math.max(2, progress + 2);
            // The folder is created in the constructor, on the calling thread, before run writes
            // into it.
            dir.mkdirs();
        }

        @Override
        public void run() {
            boolean saved = false;
            try (FileOutputStream out = new FileOutputStream(outputFile)) {
                // Only the first path is used, decoded at full size without sampling.
                Bitmap source = BitmapFactory.decodeFile(sources.get(0));
                int w = source.getWidth(), h = source.getHeight();
                // 1000x750 with block 12 shrinks to 83x62, then scales back to 1000x750. Without
                // filtering, each small pixel becomes a hard-edged block of about 12 pixels.
                // max(1, ...) keeps tiny images from getting a 0 size.
                Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / block), Math.max(1, h / block), false);
                saved = Bitmap.createScaledBitmap(small, w, h, false).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The dialog is dismissed whether or not the write succeeded.
            FileUtils.loadingDialog.dismiss();
            // On failure there is no media scan and no toast.
            if (!saved) return;
            MediaScannerConnection.scanFile(PicturePixelActivity.this, new String[]{outputFile.getPath()}, null, null);
            ToastBuilder.create(PicturePixelActivity.this).title(R.string.保存成功).setText(getString(R.string.已保存到) + outputFile.getPath())
                    .setBackgroundColor(getResources().getColor(R.color.success)).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(binding.seekBar);
        show(binding.saveButton);
        binding.backButton.setOnClickListener(new ActivityClickListener(this, 1));
        binding.pickButton.setOnClickListener(new PixelDialogClickListener(this, 1));
        binding.saveButton.setOnClickListener(new PickerActionClickListener(this, 1));
    }

    @Override
    protected void onPicked(String path, Bitmap bitmap) {
        super.onPicked(path, bitmap);
        // Holds at most one path, the latest pick.
        sourceList.clear();
        sourceList.add(path);
    }

    public File createOutputFile() {
        // Millisecond timestamps keep names distinct unless two files are made in the same
        // millisecond.
        return new File(outputDir, "Pixel-" + System.currentTimeMillis() + ".png");
    }
}
