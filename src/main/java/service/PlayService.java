package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Runs while the LED text plays in "record" mode. */
public class PlayService extends Service {
    // Screen recording is a device; this stays a plain running service.
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
