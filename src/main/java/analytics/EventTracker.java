/*
 * A single eager instance whose onEvent only writes each event to the debug log under the
 * EventTracker tag.
 */
package analytics;

import android.util.Log;

public class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(String event) {
        Log.d("EventTracker", event);
    }
}
