package app.cyrira.listener;

import android.content.DialogInterface;

/**
 * Shared stateless instance. A click does nothing more, so the dialog closes with no further
 * effect.
 */
public final class PictureTextDismissListener implements DialogInterface.OnClickListener {
    public static final PictureTextDismissListener INSTANCE = new PictureTextDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
