package dialog;

import android.app.Activity;

// The permission-explanation dialog of app.dialogs under the name the Spyglass screen uses.
public class DialogBuilder extends app.dialogs.DialogBuilder {
    public interface Listener extends app.dialogs.DialogBuilder.Listener {
    }

    public DialogBuilder(Activity activity, int themeResId) {
        super(activity, themeResId);
    }
}
