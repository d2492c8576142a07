/*
 * Dialog on layout dialog_builder that the back key and outside taps cannot close. setListener
 * stores the Listener used by cancel and points callback at its onConfirm; callback stays public,
 * so a caller may replace it afterwards.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import app.ui.actions.BackOrGenerateClickListener;
import com.hchw.huancaihuajian.R;

/** Confirm/cancel dialog: confirm runs callback.onAction() (through BackOrGenerateClickListener), cancel runs listener.onCancel(). */
public class DialogBuilder extends Dialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public interface Callback {
        void onAction();
    }

    public Callback callback;
    private Listener listener;

    public DialogBuilder(Activity activity, int themeResId) {
        super(activity, themeResId);
        setContentView(R.layout.dialog_builder);
        setCancelable(false);
        findViewById(R.id.dialog_confirm).setOnClickListener(new BackOrGenerateClickListener(this, 3));
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            // Cancel still dismisses when no Listener was set.
            if (listener != null) listener.onCancel();
            dismiss();
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        // A method reference on a null listener throws NullPointerException here, so
        // setListener(null) fails.
        callback = listener::onConfirm;
    }
}
