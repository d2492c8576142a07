// Stand-in for ExoPlayer DefaultTrackSelector under its obfuscated name.
package kd;

import android.content.Context;

public class m_2 {
    public m_2(Context context) {
    }
}
