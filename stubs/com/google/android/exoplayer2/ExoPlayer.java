// Stand-in for ExoPlayer ExoPlayer and its Builder (the fields the inlined setTrackSelector and build set).
package com.google.android.exoplayer2;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Supplier;

public interface ExoPlayer extends Player {
    final class Builder {
        public Supplier<DefaultTrackSelector> trackSelectorSupplier;
        public boolean buildCalled;

        public Builder(Context context) {
        }
    }
}
