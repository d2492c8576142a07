/*
 * Shows the image whose path arrives in the "imagePath" extra, with back and save buttons and the
 * pick button hidden. onCreate keeps the image view and the path in public fields.
 */
package com.ralrobex.pic_toolslibrary.pdf.base;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import app.listeners.SaveEndClickListener;
import app.listeners.ScaledImageClickListener;
import com.ralrobex.pic_toolslibrary.PictureToolActivity;

/** End screen of a conversion: shows the image at the "imagePath" extra; save writes it again. */
public class SaveEndActivity extends PictureToolActivity {
    public ImageView imageView;
    public String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = binding.imageView;
        imagePath = getIntent().getStringExtra("imagePath");
        // Without the extra the image view stays empty. An unreadable file also leaves it empty,
        // because decodeFile then gives null.
        if (imagePath != null) imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath));
        binding.backButton.setOnClickListener(new SaveEndClickListener(this, 1));
        binding.saveButton.setOnClickListener(new ScaledImageClickListener(this, 1));
        show(binding.saveButton);
        binding.pickButton.setVisibility(View.GONE);
    }
}
