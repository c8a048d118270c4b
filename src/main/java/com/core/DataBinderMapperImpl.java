package com.core;

/**
 * The core module's mapper: it has no bound layouts.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
