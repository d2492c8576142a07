package com.ralrobex.pic_toolslibrary;

import android.os.Bundle;
import app.listeners.ColorPickerClickListener;

/** Shows the picture over a colour chosen in the colour-wheel dialog. */
public class ColorPictureActivity extends PictureToolActivity {
    public int currentColor = 0xFFFFFFFF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.actionButton.setOnClickListener(new ColorPickerClickListener(this, 1));
    }

    public void applyColor(int color) {
        currentColor = color;
        // TODO(pictools2): what the chosen colour is applied to is not in the tree; shown as the picture's background.
        binding.imageView.setBackgroundColor(color);
    }
}
