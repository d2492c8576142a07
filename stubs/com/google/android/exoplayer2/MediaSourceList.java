// Stand-in for ExoPlayer MediaSourceList and its MediaSourceHolder.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceList {
    public static final class MediaSourceHolder {
        public final MediaSource mediaSource;
        public final Object uid = new Object();

        public MediaSourceHolder(MediaSource mediaSource, boolean useLazyPreparation) {
            // Ignores useLazyPreparation; ExoPlayer wraps the source with it.
            this.mediaSource = mediaSource;
        }
    }
}
