/*
 * Rewires action and save to listener classes with code 2, so the base onAction and onSave hooks
 * are not used. isGenerated is public and is reset to false on every new pick; nothing in this
 * class sets it true.
 */
package com.ralrobex.pic_toolslibrary;

import android.graphics.Bitmap;
import android.os.Bundle;
import app.ui.actions.BackOrGenerateClickListener;
import app.ui.actions.RedoClickListener;

/** Low-poly picture: the action button generates (LowPolyThread), save writes the shown image. */
public class PictureLowPolyActivity extends PictureToolActivity {
    public boolean isGenerated;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.actionButton.setOnClickListener(new BackOrGenerateClickListener(this, 2));
        binding.saveButton.setOnClickListener(new RedoClickListener(this, 2));
        show(binding.actionButton);
        show(binding.saveButton);
    }

    @Override
    protected void onPicked(String path, Bitmap bitmap) {
        super.onPicked(path, bitmap);
        isGenerated = false;
    }
}
