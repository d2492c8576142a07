/*
 * Delete confirmation built on AlertDialog: OK runs confirmListener when one is set, and Cancel
 * dismisses; the listener is read only on click, so it can be attached any time before OK is
 * pressed.
 */
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.led.ConfirmListener;

public class DeleteDialog extends AlertDialog {
    /**
     * Left null, OK only closes the dialog.
     */
    public ConfirmListener confirmListener;

    public DeleteDialog(Context context) {
        super(context);
        setIcon(android.R.drawable.ic_menu_delete);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (d, w) -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (d, w) -> dismiss());
    }
}
