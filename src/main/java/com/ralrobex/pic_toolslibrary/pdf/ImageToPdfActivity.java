/*
 * Turns several images picked together into one PDF. onActivityResult collects the returned URIs
 * and converts them on a new thread with PdfTools.imagesToPdf. It then shows the output path, or
 * the exception text, in resultLayout on the UI thread.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import app.pdftools.ui.ImageToPdfClickListener;
import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import java.util.List;

/** Picks several images (after the storage permission) and writes them as one PDF. */
public class ImageToPdfActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.pickButton.setOnClickListener(new ImageToPdfClickListener(this, 0));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PdfTools.PICK_IMAGES || resultCode != RESULT_OK) return;
        List<Uri> images = PdfTools.uris(data);
        // The conversion reads and encodes every image, so it runs off the main thread.
        new Thread(() -> {
            String text;
            try {
                text = PdfTools.imagesToPdf(this, images).getPath();
            } catch (Exception e) {
                text = String.valueOf(e);
            }
            // text is assigned in two places, so the lambda captures this effectively final copy
            // instead.
            String message = text;
            runOnUiThread(() -> {
                binding.resultText.setText(message);
                show(binding.resultLayout);
            });
        }).start();
    }
}
