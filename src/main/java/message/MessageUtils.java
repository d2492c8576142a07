/*
 * Shows a short toast through the application context from ActivityThread.currentApplication(), so
 * callers need no Context; show makes the same call.
 */
package message;

import android.app.ActivityThread;
import android.widget.Toast;

public class MessageUtils {
    public static void showToast(String text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(String text) {
        showToast(text);
    }
}
