// Stand-in for an R8 outline class in androidx.appcompat.widget: b(a, b) = new StringBuilder(a).append(b).
package androidx.appcompat.widget;

public final class u0_2 {
    public static StringBuilder b(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
