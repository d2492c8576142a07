// Stand-in for ExoPlayer source.BundledExtractorsAdapter (type and constructor only).
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class BundledExtractorsAdapter implements ProgressiveMediaExtractor {
    public BundledExtractorsAdapter(DefaultExtractorsFactory extractorsFactory) {
    }
}
