// Stand-in for QuadFlask colorpicker Utils (com.flask.colorpicker).
package com.flask.colorpicker;

public final class Utils {
    public static String getHexString(int color, boolean showAlpha) {
        return showAlpha ? String.format("#%08X", color) : String.format("#%06X", color & 0xFFFFFF);
    }
}
