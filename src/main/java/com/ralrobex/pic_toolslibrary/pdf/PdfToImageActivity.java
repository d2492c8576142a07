/*
 * Converts a picked PDF into one PNG per page and then opens the results screen. The picker result
 * stores the document in selectedPdf. When request 100 comes back with its first permission
 * granted, ConvertToImageTask renders the pages in the background and passes their paths to
 * PdfToImgConversionActivity. If the conversion fails, the results screen still opens, with an
 * empty list.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import app.pdftools.ui.PdfToImageClickListener;
import app.pdftools.ui.PdfToImageOrPolicyClickListener;
import app.pdftools.ui.PermissionExplainer;
import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import java.io.File;
import java.util.ArrayList;

/** Picks a PDF (after the storage permission) and writes each page as a PNG. */
public class PdfToImageActivity extends PictureToolActivity {
    public Uri selectedPdf;

    public static class PermissionDenied extends PermissionExplainer {
        public PermissionDenied(PdfToImageActivity activity) {
        }
    }

    public static class PermissionRationale extends PermissionExplainer {
        public PermissionRationale(PdfToImageActivity activity) {
        }
    }

    public static class PermissionCallback extends PdfTools.PdfPickCallback {
        public PermissionCallback(PdfToImageActivity activity) {
            super(activity);
        }
    }

    public class ConvertToImageTask extends AsyncTask<Void, Void, ArrayList<String>> {
        public ConvertToImageTask(Object unused) {
        }

        @Override
        protected ArrayList<String> doInBackground(Void... voids) {
            ArrayList<String> paths = new ArrayList<>();
            try {
                // Any exception is printed and leaves paths empty, because pdfToImages returns its
                // list only after it has written every page.
                for (File file : PdfTools.pdfToImages(PdfToImageActivity.this, selectedPdf)) paths.add(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return paths;
        }

        @Override
        protected void onPostExecute(ArrayList<String> paths) {
            // Runs on the main thread and starts the results screen even when paths is empty.
            startActivity(new Intent(PdfToImageActivity.this, PdfToImgConversionActivity.class).putStringArrayListExtra("images", paths));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.pickButton.setOnClickListener(new PdfToImageOrPolicyClickListener(this, 0));
        binding.actionButton.setOnClickListener(new PdfToImageClickListener(this, 0));
        show(binding.actionButton);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only records the URI; the conversion waits for the permission result below.
        if (requestCode == PdfTools.PICK_PDF && resultCode == RESULT_OK && data != null) selectedPdf = data.getData();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Needs request code 100, a non-empty result and the first permission granted; any other
        // answer starts nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) new ConvertToImageTask(null).execute();
    }
}
