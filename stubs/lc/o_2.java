// Stand-in for ExoPlayer MediaCodecInfo under its obfuscated name: a = name, formats = the formats its capabilities cover.
package lc;

import java.util.HashSet;
import java.util.Set;

public final class o_2 {
    public String a;
    public final Set<tb.a1_2> formats = new HashSet<>();

    public boolean g(tb.a1_2 format) {
        return formats.contains(format);
    }

    public boolean e(tb.a1_2 format, boolean checkPerformance) {
        return formats.contains(format);
    }
}
