package com.ralrobex.scanlibrary.camera

import android.view.View
import app.listeners.BodyScanClickListener
import com.ralrobex.scanlibrary.img.ImageSourceActivity

// The body-scan picture of extra "path", with a close button.
class BodyScanDetailsActivity : ImageSourceActivity() {
    override fun closeListener(): View.OnClickListener = BodyScanClickListener(this, 1)
}
