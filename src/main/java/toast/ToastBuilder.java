/*
 * Its constructor is protected, so code outside the package and its subclasses makes one through
 * getBuilder.
 */
package toast;

import android.app.Activity;

public class ToastBuilder extends alert.ToastBuilder {
    protected ToastBuilder(Activity activity) {
        super(activity);
    }

    public static ToastBuilder getBuilder(Activity activity) {
        return new ToastBuilder(activity);
    }
}
