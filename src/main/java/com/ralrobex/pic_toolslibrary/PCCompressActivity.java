/*
 * Builds on the shared picture-tool frame but rewires back and pick to listener classes with code
 * 1, so picking here does not use the base permission request. The nested Callback only re-exposes
 * PickCallback under this class. Only the save button is revealed.
 */
package com.ralrobex.pic_toolslibrary;

import android.media.MediaScannerConnection;
import android.os.Bundle;
import app.listeners.BackOrNotebookClickListener;
import app.listeners.ManageNavClickListener;
import imaging.ImageUtils;

/** Compresses the picked picture to JPEG, saves it and shows the sizes before and after. */
public class PCCompressActivity extends PictureToolActivity {
    public static class Callback extends PickCallback {
        public Callback(PCCompressActivity activity) {
            super(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(new BackOrNotebookClickListener(this, 1));
        binding.pickButton.setOnClickListener(new ManageNavClickListener(this, 1));
        show(binding.saveButton);
    }

    @Override
    protected void onSave() {
        // With nothing picked there is nothing to compress.
        if (selectedPath == null) return;
        String path = ImageUtils.compressQuality(this, selectedPath);
        // An empty result path stops here, before the media scan and the size text.
        if (path.isEmpty()) return;
        // The scan adds the new file to the media store so gallery apps can see it.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
        // Shows the original size, then the compressed size, each as formatted by getFileSize.
        binding.resultText.setText("压缩前" + ImageUtils.getFileSize(selectedPath) + "压缩后" + ImageUtils.getFileSize(path));
        show(binding.resultLayout);
    }
}
