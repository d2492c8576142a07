/*
 * Every pick immediately cuts the picture into nine equal tiles, stored row by row in
 * sliceBitmaps. Save writes them on a background thread into tools/nine under the app pictures
 * path. NineSliceFileWriter is applied to each slice, and its result goes to NineSliceAddListener,
 * which shares the files list. Back on the UI thread, the loading view is hidden and
 * NineSliceSavedTask runs with the folder and the files. Any exception goes to PermissionCallback
 * with code 1.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import app.category.PermissionCallback;
import app.cyrira.listener.NineSliceAddListener;
import app.cyrira.listener.NineSliceFileWriter;
import app.cyrira.listener.NineSliceSavedTask;
import app.listeners2.NavigationClickListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import utils.FileUtils;

/** Cuts the picture into a 3 x 3 grid (action) and writes the nine slices (save). */
public class PictureNineActivity extends PictureToolActivity {
    public final List<Bitmap> sliceBitmaps = new ArrayList<>();
    public View resultLayout, loadingView;
    public android.widget.TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLayout = binding.resultLayout;
        resultText = binding.resultText;
        loadingView = binding.progressBar;
        binding.backButton.setOnClickListener(new NavigationClickListener(this, 1));
        show(binding.saveButton);
    }

    @Override
    protected void onPicked(String path, Bitmap bitmap) {
        super.onPicked(path, bitmap);
        sliceBitmaps.clear();
        // Integer division drops remainders. A 1000x800 picture gives 333x266 tiles, so the last
        // pixel column and the last two rows are left out. A side under 3 pixels gives size 0,
        // which createBitmap rejects.
        int w = picture.getWidth() / 3, h = picture.getHeight() / 3;
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 3; col++)
                sliceBitmaps.add(Bitmap.createBitmap(picture, col * w, row * h, w, h));
    }

    @Override
    protected void onSave() {
        // With no slices, because nothing was picked, there is nothing to save.
        if (sliceBitmaps.isEmpty()) return;
        FileUtils.prepare(this);
        loadingView.setVisibility(View.VISIBLE);
        File dir = new File(common.PathUtils.getExternalAppPicturesPath(), "tools/nine");
        ArrayList<File> files = new ArrayList<>();
        NineSliceFileWriter writer = new NineSliceFileWriter(this, dir, "nine" + System.currentTimeMillis());
        NineSliceAddListener added = new NineSliceAddListener(this, files);
        new Thread(() -> {
            try {
                dir.mkdirs();
                // The loop runs over a copy, so a new pick clearing and refilling the list on the
                // UI thread doesn't disturb it.
                for (Bitmap slice : new ArrayList<>(sliceBitmaps)) added.accept(writer.apply(slice));
                runOnUiThread(() -> {
                    loadingView.setVisibility(View.GONE);
                    new NineSliceSavedTask(this, dir, files).run();
                });
            } catch (Exception e) {
                // Errors are handed over on the UI thread.
                runOnUiThread(() -> new PermissionCallback(this, 1).accept(e));
            }
        }).start();
    }
}
