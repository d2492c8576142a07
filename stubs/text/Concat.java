// Stand-in for an R8-outlined string concatenation helper (text.Concat).
package text;

public class Concat {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
