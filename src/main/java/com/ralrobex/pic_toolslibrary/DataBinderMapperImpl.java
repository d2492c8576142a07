package com.ralrobex.pic_toolslibrary;

// Generated-style mapper of a module without data-binding layouts.
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
