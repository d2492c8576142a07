// Stand-in for ExoPlayer ExoPlayerImplInternal under its obfuscated name: h = its handler; a_2 = MediaSourceListUpdateMessage.
package tb;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

public final class w0_2 {
    public final nd.m0_2 h = new nd.m0_2(new Handler(Looper.getMainLooper()));

    public static final class a_2 {
        public a_2(List<c2_2.c_2> holders, p2_2.a_2 shuffleOrder, int windowIndex, long positionUs, Object unused) {
        }
    }
}
