package com.ralrobex.pic_toolslibrary.pdf;

import android.os.Bundle;
import app.listeners.ActivityFinishClickListener;

public class PdfToImgConversionActivity extends PdfToImageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backButton.setOnClickListener(new ActivityFinishClickListener(this, 1));
    }
}
