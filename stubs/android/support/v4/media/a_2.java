// Stand-in for the R8-outlined StringBuilder helper (android.support.v4.media.a), members the app calls only.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder().append(s);
    }
}
