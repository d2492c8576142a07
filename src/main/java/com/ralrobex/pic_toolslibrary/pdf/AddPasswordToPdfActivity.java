/*
 * Protects a picked PDF with a password using PDFBox. onCreate puts the password form at the top
 * of resultLayout and wires the pick and submit buttons. The picked document comes back through
 * onActivityResult, which copies it into the cache and records it in selectedFile. addPassword
 * writes an encrypted copy into the shared output folder and shows its path.
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import app.pdftools.ui.AddPasswordOrAboutClickListener;
import app.pdftools.ui.PasswordSubmitListener;
import app.pdftools.ui.PermissionExplainer;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hchw.huancaihuajian.R;
import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

/** Picks a PDF (after the storage permission) and protects it with the typed password. */
public class AddPasswordToPdfActivity extends PictureToolActivity {
    /**
     * Set only after the whole picked document has been copied, so a failed copy keeps the
     * previous value.
     */
    public File selectedFile;

    public static class PermissionDenied extends PermissionExplainer {
        public PermissionDenied(AddPasswordToPdfActivity activity) {
        }
    }

    public static class PermissionRationale extends PermissionExplainer {
        public PermissionRationale(AddPasswordToPdfActivity activity) {
        }
    }

    public static class PermissionCallback extends PdfTools.PdfPickCallback {
        public PermissionCallback(AddPasswordToPdfActivity activity) {
            super(activity);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View form = getLayoutInflater().inflate(R.layout.pdf_password, binding.resultLayout, false);
        // Index 0 puts the form above the views resultLayout already holds.
        binding.resultLayout.addView(form, 0);
        show(binding.resultLayout);
        binding.pickButton.setOnClickListener(new AddPasswordOrAboutClickListener(this, 0));
        show(binding.actionButton);
        binding.actionButton.setOnClickListener(new PasswordSubmitListener(this,
                (TextInputEditText) form.findViewById(R.id.pdf_password), (TextInputLayout) form.findViewById(R.id.pdf_password_layout)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PDF pick that returns an intent is handled; cancelled picks and other
        // request codes fall through.
        if (requestCode != PdfTools.PICK_PDF || resultCode != RESULT_OK || data == null) return;
        // The cache copy has a fixed name, so each new pick overwrites the previous one.
        File copy = new File(getCacheDir(), "selected.pdf");
        try (InputStream in = getContentResolver().openInputStream(data.getData()); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            selectedFile = copy;
            binding.resultText.setText(data.getData().toString());
        } catch (Exception e) {
            binding.resultText.setText(String.valueOf(e));
        }
    }

    public void addPassword(Uri pdf, String password) throws IOException {
        File out = PdfTools.outputFile("Pdf-" + System.currentTimeMillis() + "-encrypted.pdf");
        try (PDDocument document = Loader.loadPDF(new File(pdf.getPath()))) {
            // The typed password serves as both the owner and the user password, and a fresh
            // AccessPermission is used for the user permissions.
            StandardProtectionPolicy policy = new StandardProtectionPolicy(password, password, new AccessPermission());
            // With a 256-bit key length, PDFBox encrypts with AES.
            policy.setEncryptionKeyLength(256);
            document.protect(policy);
            document.save(out);
        }
        // Runs on the caller's thread. The path is shown only after the save succeeds; an
        // IOException skips it.
        binding.resultText.setText(out.getPath());
    }
}
