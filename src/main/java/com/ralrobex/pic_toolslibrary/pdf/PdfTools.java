/*
 * Holds the picker request codes, the permission callback that opens the PDF picker, and the
 * conversions between images and PDF pages. The activities match picker results on PICK_IMAGES or
 * PICK_PDF. read loads each picked URI fully into memory, and each conversion names its output
 * through outputFile using the current time in milliseconds.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;
import prefs.PreferencesHolder;
import com.permissionx.guolindev.callback.RequestCallback;

/** Image/PDF conversions shared by the PDF screens (Apache PDFBox); files go to <storage>/tools/pdf. */
public final class PdfTools {
    /**
     * Request codes passed to startActivityForResult and compared again in the activities'
     * onActivityResult.
     */
    public static final int PICK_IMAGES = 1, PICK_PDF = 2;

    /** Storage permission answer of the PDF screens: opens the PDF picker when granted. */
    public static class PdfPickCallback implements RequestCallback {
        private final Activity activity;

        public PdfPickCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
            // When every permission is granted, the document picker opens filtered to PDFs, and
            // its answer reaches the activity with PICK_PDF.
            if (allGranted) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE);
                activity.startActivityForResult(Intent.createChooser(intent, "Select PDF"), PICK_PDF);
            } else {
                // When any permission is refused, a flag is stored in the shared preferences and
                // the refused permissions are listed in a long toast.
                PreferencesHolder.getPreference().edit().putBoolean("isGetFilePremiss", true).apply();
                Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        // A multi-select result arrives as ClipData and a single pick in getData; null data gives
        // an empty list.
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data != null && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    static File outputFile(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "tools/pdf");
        // The mkdirs result is not checked, and an existing folder is reused.
        dir.mkdirs();
        return new File(dir, name);
    }

    static byte[] read(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // Holds the whole stream in memory at once.
            return in.readAllBytes();
        }
    }

    public static File imagesToPdf(Context context, List<Uri> images) throws IOException {
        File file = outputFile("Pdf-" + System.currentTimeMillis() + ".pdf");
        try (PDDocument document = new PDDocument()) {
            for (Uri image : images) {
                PDImageXObject picture = PDImageXObject.createFromByteArray(document, read(context, image), image.toString());
                // Each page is sized to its image in PDF units, so an 800x600 pixel image gives an
                // 800x600 page, drawn at the origin without scaling.
                PDPage page = new PDPage(new PDRectangle(picture.getWidth(), picture.getHeight()));
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.drawImage(picture, 0, 0);
                }
            }
            // An exception from any image aborts before save, so no file is written;
            // try-with-resources still closes the document.
            document.save(file);
        }
        return file;
    }

    public static List<File> pdfToImages(Context context, Uri pdf) throws IOException {
        List<File> files = new ArrayList<>();
        // One stamp covers the whole run, so the pages of one PDF share a prefix:
        // Pdf-<stamp>_1.png, Pdf-<stamp>_2.png and so on.
        long stamp = System.currentTimeMillis();
        try (PDDocument document = Loader.loadPDF(read(context, pdf))) {
            PDFRenderer renderer = new PDFRenderer(document);
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                File file = outputFile("Pdf-" + stamp + "_" + (i + 1) + ".png");
                // Scale 2 applies to PDFBox's 72 dpi base, so a 612x792 point page renders to
                // 1224x1584 pixels.
                ImageIO.write(renderer.renderImage(i, 2), "png", file);
                files.add(file);
            }
        }
        return files;
    }
}
