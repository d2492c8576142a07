// Stand-in for ExoPlayer mediacodec.MediaCodecUtil: PROFILE_PATTERN and ScoreProvider (non-generic).
package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

public final class MediaCodecUtil {
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");

    public interface ScoreProvider {
        int getScore(Object codecInfo);
    }
}
