// Stand-in for QuadFlask colorpicker Utils under its obfuscated name: b = getHexString.
package d0;

public final class c_2 {
    public static String b(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
