package com.base.toolslibrary;

// Generated-style mapper of a module without data-binding layouts.
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
