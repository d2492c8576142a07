/*
 * Plain Dialog showing layout dialog_builder. Its confirm and cancel buttons get
 * ConfirmDialogClickListener and DismissDialogClickListener, each built with this dialog and 1.
 * The public listener field stays null until a caller assigns it.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;
import app.listeners.ConfirmDialogClickListener;
import app.listeners.DismissDialogClickListener;
import com.hchw.huancaihuajian.R;

public class ConfirmDialog extends Dialog {
    public interface Listener {
        void onConfirm();

        void onDismiss();
    }

    public Listener listener;

    public ConfirmDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_builder);
        findViewById(R.id.dialog_confirm).setOnClickListener(new ConfirmDialogClickListener(this, 1));
        findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogClickListener(this, 1));
    }
}
