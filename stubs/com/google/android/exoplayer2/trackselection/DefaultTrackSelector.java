// Stand-in for ExoPlayer DefaultTrackSelector.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    /**
     * Ignores the context.
     */
    public DefaultTrackSelector(Context context) {
    }
}
