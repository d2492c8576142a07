/*
 * Lists the page images whose paths arrive in the "images" extra, one full-size decoded ImageView
 * each, inside resultLayout. Tapping a page opens SaveEndActivity with that page's path as
 * "imagePath".
 */
package com.ralrobex.pic_toolslibrary.pdf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import app.listeners.ActivityFinishClickListener;
import com.ralrobex.pic_toolslibrary.PictureToolActivity;
import com.ralrobex.pic_toolslibrary.pdf.base.SaveEndActivity;

/** Shows the pages written by PdfToImageActivity ("images" extra); a page opens in SaveEndActivity. */
public class PdfToImgConversionActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(new ActivityFinishClickListener(this, 1));
        binding.pickButton.setVisibility(View.GONE);
        for (String path : getIntent().getStringArrayListExtra("images")) {
            ImageView page = new ImageView(this);
            // decodeFile returns null for an unreadable file, which leaves that view blank but
            // still clickable.
            page.setImageBitmap(BitmapFactory.decodeFile(path));
            // The lambda captures this iteration's path, so each page opens its own file.
            page.setOnClickListener(v -> startActivity(new Intent(this, SaveEndActivity.class).putExtra("imagePath", path)));
            binding.resultLayout.addView(page);
        }
        show(binding.resultLayout);
    }
}
