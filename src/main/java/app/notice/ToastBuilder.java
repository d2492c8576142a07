package app.notice;

import android.app.Activity;

public class ToastBuilder extends alert.ToastBuilder {
    protected ToastBuilder(Activity activity) {
        super(activity);
    }

    public static alert.ToastBuilder create(Activity activity) {
        return new ToastBuilder(activity);
    }
}
