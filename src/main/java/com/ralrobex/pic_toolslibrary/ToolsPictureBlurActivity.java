package com.ralrobex.pic_toolslibrary;

import android.graphics.RenderEffect;
import android.graphics.Shader;
import android.os.Bundle;
import light.controls.GreenColorBlurClickListener;
import light.controls.OrangeColorClickListener;

/** Blurs the picked picture by the seek bar's radius. */
public class ToolsPictureBlurActivity extends PictureToolActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(binding.seekBar);
        binding.backButton.setOnClickListener(new OrangeColorClickListener(this, 1));
        binding.pickButton.setOnClickListener(new GreenColorBlurClickListener(this, 1));
    }

    @Override
    protected void onAction() {
        float radius = Math.max(1, binding.seekBar.getProgress() / 4f);
        // TODO(pictools2): blur as a view effect only; a saved blurred bitmap is not in the tree.
        binding.imageView.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP));
    }
}
