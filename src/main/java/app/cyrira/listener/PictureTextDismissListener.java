package app.cyrira.listener;

import android.content.DialogInterface;

import com.ralrobex.pic_toolslibrary.PictureTextActivity;

/**
 * Shared stateless instance. A click only reads a constant, so the dialog closes with no further
 * effect.
 */
public final class PictureTextDismissListener implements DialogInterface.OnClickListener {
    public static final PictureTextDismissListener INSTANCE = new PictureTextDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = PictureTextActivity.REQUEST_CODE;
    }
}
