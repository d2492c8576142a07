// Stand-in for ExoPlayer PlaybackException (a Bundleable) under its obfuscated name.
package tb;

import android.os.Bundle;

public class o_2 implements h_2 {
    public o_2(Bundle bundle) {
    }
}
