// Stand-in for a Compose UI internal sorted list (renamed app.ranking.RankedList): Entry ordering only.
package app.ranking;

public class RankedList {
    public static class Entry {
        public int rank;

        public static int compareEntries(Entry a, Entry b) {
            return Integer.compare(a.rank, b.rank);
        }
    }
}
