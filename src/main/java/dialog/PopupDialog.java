package dialog;

import android.content.Context;

/** The same dialog as popup.PopupDialog, under the name SelectionListener uses. */
public class PopupDialog extends popup.PopupDialog {
    public PopupDialog(Context context, boolean cancelable) {
        super(context, cancelable);
    }
}
