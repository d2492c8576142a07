package utils;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** Holds the one modal loading dialog that save tasks dismiss when they end. */
public class FileUtils {
    public static Dialog loadingDialog;
    public static Dialog instance;

    public static void prepare(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        loadingDialog = dialog;
        instance = dialog;
        dialog.show();
    }
}
