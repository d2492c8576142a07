/*
 * Crop screen that shows the bitmap left in FirstEditPageActivity.croppedBitmap inside a
 * CropImageView, with separate listeners for the back and confirm actions.
 */
package com.blendphotoeditor.blendphotoeditor.blendermixer.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.editor.listeners.CropBackClickListener;
import app.editor.listeners.CropConfirmClickListener;
import com.hchw.huancaihuajian.R;

public class CropImagePageActivity extends AppCompatActivity {
    public CropImageView cropImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        cropImageView = findViewById(R.id.crop_image_view);
        // Reads the static field that the first edit page sets before starting this activity; if
        // the field is null, no image is shown.
        cropImageView.setImageBitmap(FirstEditPageActivity.croppedBitmap);
        findViewById(R.id.back_btn).setOnClickListener(new CropBackClickListener(this));
        findViewById(R.id.done_btn).setOnClickListener(new CropConfirmClickListener(this));
    }
}
