/*
 * A data binding mapper that maps none of its own layouts. getDataBinder only checks for a view
 * tag on layout ids registered in layoutIds, and then returns null. collectDependencies returns
 * the mappers of seven other modules, for the binding lookup to consult. layoutIds starts empty
 * because it is created with capacity 0.
 */
package cn.hzw.doodledemo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so an unregistered layout id skips the
        // tag check.
        if(layoutIds.get(layoutId) > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array skips the check; otherwise only the first view's tag is examined.
        if(view != null && view.length != 0 && layoutIds.get(layoutId) > 0) {
            Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 7 matches the seven mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(7);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.base.toolslibrary.DataBinderMapperImpl());
        result.add(new com.ralrobex.pic_toolslibrary.DataBinderMapperImpl());
        result.add(new com.ralrobex.scanlibrary.DataBinderMapperImpl());
        result.add(new com.ralrobex.setting.DataBinderMapperImpl());
        result.add(new com.example.tallynotes.DataBinderMapperImpl());
        result.add(new com.examples.coloringbookadminpanel.DataBinderMapperImpl());
        return result;
    }
}
