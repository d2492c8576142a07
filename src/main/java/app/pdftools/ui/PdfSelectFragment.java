/*
 * Shows a single pick button as the whole view and keeps the PDF URI returned to onActivityResult
 * in selectedPdf.
 */
package app.pdftools.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import com.hchw.huancaihuajian.R;
import com.ralrobex.pic_toolslibrary.pdf.PdfTools;

/** Picks one PDF (after the storage permission). */
public class PdfSelectFragment extends androidx.fragment.app.Fragment {
    /**
     * Stays null until a result with request code PICK_PDF and non-null data arrives; a later
     * result of that kind overwrites it.
     */
    public Uri selectedPdf;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button pick = new Button(requireActivity());
        pick.setText(R.string.pick_button);
        pick.setOnClickListener(new FeedbackOrAboutClickListener(this, 0));
        return pick;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PdfTools.PICK_PDF && data != null) selectedPdf = data.getData();
    }
}
