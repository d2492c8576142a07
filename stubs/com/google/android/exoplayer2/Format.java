// Stand-in for ExoPlayer Format (type only).
package com.google.android.exoplayer2;

public class Format {
}
