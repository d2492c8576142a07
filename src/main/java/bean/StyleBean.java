/*
 * Serializable style record whose constructors fill different fields: a plain value, gradient
 * ends, or a URI kept as a String.
 */
package bean;

import android.net.Uri;

import java.io.Serializable;

public class StyleBean implements Serializable {
    public int type;
    public int color;
    public int value;
    public int gradientStart;
    public int gradientEnd;
    public String uri;

    public StyleBean(int type, int color, int value) {
        this.type = type;
        this.color = color;
        this.value = value;
    }

    /**
     * The center argument is stored in value.
     */
    public StyleBean(int type, int color, int gradientStart, int gradientEnd, int center) {
        this(type, color, center);
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    public StyleBean(int type, int color, Uri uri) {
        this.type = type;
        this.color = color;
        // A null Uri stays null; value and both gradient fields stay 0 here.
        this.uri = uri == null ? null : uri.toString();
    }
}
