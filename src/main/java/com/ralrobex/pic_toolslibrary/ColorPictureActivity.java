/*
 * Reuses the shared picture-tool frame. The action button is handed to ColorPickerClickListener,
 * and the pick button is hidden. applyColor stores a colour and paints it as the image view's
 * background, starting with white.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import app.listeners.ColorPickerClickListener;

/** Shows currentColor (behind the picked picture), chosen in the colour-wheel dialog. */
public class ColorPictureActivity extends PictureToolActivity {
    public int currentColor = Color.WHITE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.actionButton.setOnClickListener(new ColorPickerClickListener(this, 1));
        show(binding.actionButton);
        binding.pickButton.setVisibility(View.GONE);
        applyColor(currentColor);
    }

    public void applyColor(int color) {
        currentColor = color;
        binding.imageView.setBackgroundColor(color);
    }
}
