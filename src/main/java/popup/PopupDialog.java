package popup;

import android.app.AlertDialog;
import android.content.Context;

/** Shown when a locked shape is tapped. */
public class PopupDialog extends AlertDialog {
    public PopupDialog(Context context, boolean cancelable) {
        super(context);
        setCancelable(cancelable);
        setIcon(android.R.drawable.ic_lock_lock);
        // No purchase flow in this build: the dialog only tells that the shape is locked.
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (d, w) -> dismiss());
    }
}
