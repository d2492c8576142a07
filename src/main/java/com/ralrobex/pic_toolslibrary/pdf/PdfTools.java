package com.ralrobex.pic_toolslibrary.pdf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.widget.Toast;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import prefs.PreferencesHolder;

/** Image/PDF conversions shared by the PDF screens; files go to <storage>/tools/pdf. */
public final class PdfTools {
    public static final int PICK_IMAGES = 1, PICK_PDF = 2;

    /** Storage permission answer of the PDF screens: opens the PDF picker when granted. */
    public static class PdfPickCallback implements ri.c_2 {
        private final Activity activity;

        public PdfPickCallback(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void d(boolean allGranted, List<String> grantedList, List<String> deniedList) {
            if (allGranted) {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("application/pdf").addCategory(Intent.CATEGORY_OPENABLE);
                activity.startActivityForResult(Intent.createChooser(intent, "Select PDF"), PICK_PDF);
            } else {
                PreferencesHolder.getPreference().edit().putBoolean("isGetFilePremiss", true).apply();
                Toast.makeText(activity, "这些权限被拒绝: " + deniedList, Toast.LENGTH_LONG).show();
            }
        }
    }

    public static List<Uri> uris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        else if (data != null && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    static File outputFile(String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "tools/pdf");
        dir.mkdirs();
        return new File(dir, name);
    }

    public static File imagesToPdf(Context context, List<Uri> images) throws IOException {
        PdfDocument document = new PdfDocument();
        for (int i = 0; i < images.size(); i++) {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(images.get(i))) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) continue;
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i + 1).create());
            page.getCanvas().drawBitmap(bitmap, 0, 0, null);
            document.finishPage(page);
        }
        File file = outputFile("Pdf-" + System.currentTimeMillis() + ".pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            document.writeTo(out);
        } finally {
            document.close();
        }
        return file;
    }

    public static List<File> pdfToImages(Context context, Uri pdf) throws IOException {
        List<File> files = new ArrayList<>();
        long stamp = System.currentTimeMillis();
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(pdf, "r");
             PdfRenderer renderer = new PdfRenderer(fd)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    File file = outputFile("Pdf-" + stamp + "_" + (i + 1) + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    files.add(file);
                }
            }
        }
        return files;
    }
}
