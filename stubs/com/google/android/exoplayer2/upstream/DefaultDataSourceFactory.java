// Stand-in for ExoPlayer DefaultDataSourceFactory.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory {
    /**
     * Ignores all three arguments.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, q5.b_2 listener) {
    }
}
