// Stand-in for ExoPlayer MediaMetadata (EMPTY only).
package com.google.android.exoplayer2;

public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
