package popup;

import android.content.Context;

/** Called when the LED editor opens; no job needs a setup here. */
public class LedSetup {
    public LedSetup(Context context) {
    }
}
