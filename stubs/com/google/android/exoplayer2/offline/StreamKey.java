// Stand-in for ExoPlayer offline.StreamKey with its bundle keys.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.Bundleable;

public final class StreamKey implements Bundleable {
    public static final String FIELD_PERIOD_INDEX = "0", FIELD_GROUP_INDEX = "1", FIELD_STREAM_INDEX = "2";

    public final int periodIndex, groupIndex, streamIndex;

    /**
     * Unlike ExoPlayer's StreamKey, sets no trackIndex copy of streamIndex.
     */
    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
