// Stand-in for ExoPlayer DefaultDataSourceFactory under its obfuscated name.
package md;

import android.content.Context;

public final class r_2 {
    public r_2(Context context, String userAgent, q5.b_2 listener) {
    }
}
