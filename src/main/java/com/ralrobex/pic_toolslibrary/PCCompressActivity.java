package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import app.listeners.BackOrNotebookClickListener;
import app.listeners.ManageNavClickListener;
import java.io.File;
import java.io.FileOutputStream;

/** Compresses the picked picture to JPEG at the seek bar's quality. */
public class PCCompressActivity extends PictureToolActivity {
    public static class Callback extends PickCallback {
        public Callback(PCCompressActivity activity) {
            super(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(binding.seekBar);
        binding.seekBar.setProgress(60);
        binding.backButton.setOnClickListener(new BackOrNotebookClickListener(this, 1));
        binding.pickButton.setOnClickListener(new ManageNavClickListener(this, 1));
    }

    @Override
    protected void onSave() {
        if (picture == null) return;
        File dir = new File(Environment.getExternalStorageDirectory(), "tools/compress");
        dir.mkdirs();
        File file = new File(dir, "Compress-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, Math.max(1, binding.seekBar.getProgress()), out);
            binding.resultText.setText(file.getPath() + " " + file.length() / 1024 + "KB");
        } catch (Exception e) {
            binding.resultText.setText(String.valueOf(e));
        }
        show(binding.resultLayout);
    }
}
