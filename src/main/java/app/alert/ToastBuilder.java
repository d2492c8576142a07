/*
 * Subclass that adds resource-id setters returning this subclass. create is redeclared so chains
 * start with the subclass type, while show comes from the parent.
 */
package app.alert;

import android.app.Activity;

public class ToastBuilder extends alert.ToastBuilder {
    protected ToastBuilder(Activity activity) {
        super(activity);
    }

    public static ToastBuilder create(Activity activity) {
        return new ToastBuilder(activity);
    }

    public ToastBuilder title(int resId) {
        setTitle(resId);
        return this;
    }

    public ToastBuilder message(int resId) {
        setText(activity.getString(resId));
        return this;
    }

    public ToastBuilder backgroundColor(int color) {
        setBackgroundColor(color);
        return this;
    }
}
