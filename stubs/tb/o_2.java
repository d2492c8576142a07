// Stand-in for ExoPlayer PlaybackException (a Bundleable) under its obfuscated name: a = errorCode (key "0", 1000 unspecified), b = message (key "2").
package tb;

import android.os.Bundle;

public class o_2 implements h_2 {
    public final int a;
    public final String b;

    public o_2(Bundle bundle) {
        a = bundle.getInt("0", 1000);
        b = bundle.getString("2");
    }
}
