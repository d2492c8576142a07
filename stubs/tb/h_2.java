// Stand-in for ExoPlayer Bundleable under its obfuscated name; a_2 = Bundleable.Creator (c = fromBundle).
package tb;

import android.os.Bundle;

public interface h_2 {
    interface a_2 {
        h_2 c(Bundle bundle);
    }
}
