package com.ralrobex.scanlibrary.camera

import androidx.appcompat.app.AppCompatActivity

// TODO(recognition): body-scan result screen; only its finish() is used in the tree.
class BodyScanDetailsActivity : AppCompatActivity()
