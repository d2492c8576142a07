// Stand-in for ExoPlayer MediaCodecUtil under its obfuscated name: a = PROFILE_PATTERN; g_2 = ScoreProvider.
package lc;

import java.util.regex.Pattern;

public final class t_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    public interface g_2 {
        int a(Object codecInfo);
    }
}
