package com.ralrobex.pic_toolslibrary;

/** Text-on-picture tool. */
public class PictureTextActivity extends PictureToolActivity {
    // TODO(pictools2): the text tool itself is not in the tree (only its no-op callbacks are).
}
