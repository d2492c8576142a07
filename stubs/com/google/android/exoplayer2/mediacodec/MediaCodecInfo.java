// Stand-in for ExoPlayer mediacodec.MediaCodecInfo: its name and two support checks; formats = the formats its capabilities cover.
package com.google.android.exoplayer2.mediacodec;

import com.google.android.exoplayer2.Format;
import java.util.HashSet;
import java.util.Set;

public final class MediaCodecInfo {
    public String name;
    public final Set<Format> formats = new HashSet<>();

    public boolean isSampleMimeTypeSupported(Format format) {
        return formats.contains(format);
    }

    public boolean isCodecProfileAndLevelSupported(Format format, boolean checkPerformanceCapabilities) {
        return formats.contains(format);
    }
}
