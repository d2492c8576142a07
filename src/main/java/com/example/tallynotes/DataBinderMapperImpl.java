/*
 * Maps layout ids to data-binding classes for this module. Only activity_notes_main is recognised,
 * and it is bound through NotesMainBinding. Any other layout id, and every request with several
 * root views, returns null.
 */
package com.example.tallynotes;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.hchw.huancaihuajian.R;
import databinding.NotesMainBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return layoutId == R.layout.activity_notes_main ? NotesMainBinding.bind(view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
