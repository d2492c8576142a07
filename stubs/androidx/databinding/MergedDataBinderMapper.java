// Stand-in for AndroidX MergedDataBinderMapper (androidx.databinding:databinding-runtime): asks every module mapper in turn.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * getLayoutId is not overridden, so it gives the base class's 0, whereas the library asks each
 * mapper in turn.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final ArrayList<DataBinderMapper> mappers = new ArrayList<>();
    private final HashSet<Class<?>> classes = new HashSet<>();

    public void addMapper(DataBinderMapper mapper) {
        if (classes.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper d : mapper.collectDependencies()) addMapper(d);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding b = m.getDataBinder(c, view, layoutId);
            if (b != null) return b;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        for (DataBinderMapper m : mappers) {
            ViewDataBinding b = m.getDataBinder(c, views, layoutId);
            if (b != null) return b;
        }
        return null;
    }
}
