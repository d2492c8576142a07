// Stand-in for AndroidX DataBindingUtil (androidx.databinding:databinding-runtime).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        // This passes layout id 0 where the library reads the id from the root's tag, and it never
        // reuses an earlier binding.
        return (T) bindTo(null, root, 0);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bindTo(DataBindingComponent c, View root, int layoutId) {
        return (T) MAPPER.getDataBinder(c, root, layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, DataBindingComponent c) {
        int start = attachToParent && parent != null ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent && parent != null) view = parent.getChildAt(start);
        return bindTo(c, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeAllViews();
        return inflate(activity.getLayoutInflater(), layoutId, content, true);
    }
}
