package app.cyrira.listener;

import android.content.DialogInterface;

/** Negative button of the colour dialog: the dialog closes itself. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
