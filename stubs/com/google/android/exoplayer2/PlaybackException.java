// Stand-in for ExoPlayer PlaybackException (a Bundleable): errorCode (key "0", 1000 unspecified), message (key "2").
package com.google.android.exoplayer2;

import android.os.Bundle;

public class PlaybackException implements Bundleable {
    public final int errorCode;
    public final String message;

    public PlaybackException(Bundle bundle) {
        errorCode = bundle.getInt("0", 1000);
        message = bundle.getString("2");
    }
}
