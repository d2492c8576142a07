// Stand-in for ExoPlayer Bundleable and its Creator (non-generic).
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface Bundleable {
    interface Creator {
        Bundleable fromBundle(Bundle bundle);
    }
}
