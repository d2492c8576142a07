/*
 * Collects picked image URIs and turns them into one PDF off the main thread. onActivityResult
 * fills images, and a granted answer to permission request 100 starts CreatePdfTask. That task
 * passes images to PdfTools.imagesToPdf and shows the file path, or the error text, in resultText.
 */
package app.pdftools.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.hchw.huancaihuajian.R;
import com.ralrobex.pic_toolslibrary.pdf.PdfTools;
import java.util.ArrayList;
import java.util.List;

/** Pick images (after the storage permission), then create one PDF from them. */
public class ImageToPdfFragment extends Fragment {
    private final List<Uri> images = new ArrayList<>();
    private TextView resultText;

    /**
     * Returns text rather than a file, so success and failure end the same way: onPostExecute
     * shows whatever doInBackground produced.
     */
    public class CreatePdfTask extends AsyncTask<Void, Void, String> {
        public CreatePdfTask(Object unused) {
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                return PdfTools.imagesToPdf(requireActivity(), images).getPath();
            } catch (Exception e) {
                // A failure shows the exception's toString, its class name and message, where a
                // path would appear.
                return String.valueOf(e);
            }
        }

        @Override
        protected void onPostExecute(String message) {
            resultText.setText(message);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        Button pick = new Button(requireActivity()), create = new Button(requireActivity());
        pick.setText(R.string.pick_button);
        create.setText(R.string.action_button);
        pick.setOnClickListener(new PdfPermissionClickListener(this));
        create.setOnClickListener(new StoragePermissionClickListener(this));
        resultText = new TextView(requireActivity());
        root.addView(pick);
        root.addView(create);
        root.addView(resultText);
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PdfTools.PICK_IMAGES && data != null) {
            // Clearing first makes a new pick replace the earlier set instead of adding to it;
            // null data leaves the list as it was.
            images.clear();
            images.addAll(PdfTools.uris(data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is read; an empty array or a denial starts nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) new CreatePdfTask(null).execute();
    }
}
