// Stand-in for ExoPlayer extractor.Extractor (type only).
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
