package popup;

import android.content.Context;
import android.content.SharedPreferences;

import util.PrefsUtil;

/** Records the first launch time of the LED screen (read back as FIRST_LAUNCH_DATE_KEY). */
public class LedSetup {
    public LedSetup(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PrefsUtil.FILE, Context.MODE_PRIVATE);
        if (!prefs.contains("FIRST_LAUNCH_DATE_KEY")) {
            prefs.edit().putLong("FIRST_LAUNCH_DATE_KEY", System.currentTimeMillis()).apply();
        }
    }
}
