// Stand-in for ExoPlayer ExoPlayer.Builder under its obfuscated name: e = track-selector supplier, t = buildCalled.
package tb;

import android.content.Context;

public final class w_2 {
    public v_2 e;
    public boolean t;

    public w_2(Context context) {
    }
}
