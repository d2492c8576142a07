// Stand-in for ExoPlayer source.MediaSource (as a class: the timeline once known) and its MediaPeriodId.
package com.google.android.exoplayer2.source;

public class MediaSource {
    public Object timeline;

    public static final class MediaPeriodId {
        public final Object periodUid;

        public MediaPeriodId(Object periodUid) {
            this.periodUid = periodUid;
        }
    }
}
