// Stand-in for ExoPlayer's synthetic MediaItem$1: the type of unused trailing constructor arguments.
package com.google.android.exoplayer2;

public final class MediaItem$1 {
}
