// Stand-in for ExoPlayer PlaylistTimeline under its obfuscated name: j = window count, r = isEmpty, b = getFirstWindowIndex; a_2 = ShuffleOrder (unshuffled).
package tb;

import java.util.List;

public final class p2_2 {
    public final int j;

    public p2_2(List<m0_2.e_2> holders, a_2 shuffleOrder) {
        j = holders.size();
    }

    public boolean r() {
        return j == 0;
    }

    public int b(boolean shuffleModeEnabled) {
        return j == 0 ? -1 : 0;
    }

    public static final class a_2 {
        // cloneAndRemove
        public a_2 b(int indexFrom, int indexToExclusive) {
            return this;
        }

        // cloneAndInsert
        public a_2 f(int insertionIndex, int insertionCount) {
            return this;
        }
    }
}
