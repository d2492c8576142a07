package service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Runs while the LED text plays in "record" mode. */
public class PlayService extends Service {
    // TODO(led): screen recording of the playing text
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
