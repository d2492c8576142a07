// Stand-in for ExoPlayer source.ShuffleOrder, unshuffled.
package com.google.android.exoplayer2.source;

/**
 * Both clone methods return this unchanged and ignore the indices they are given.
 */
public final class ShuffleOrder {
    public ShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive) {
        return this;
    }

    public ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount) {
        return this;
    }
}
