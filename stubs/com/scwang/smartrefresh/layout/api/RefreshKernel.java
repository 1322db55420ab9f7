/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): what a header or footer is
 * handed when it is attached to a layout.
 */
package com.scwang.smartrefresh.layout.api;

/**
 * Only getRefreshLayout here, while the library's kernel also moves the content and sets the
 * layout state.
 */
public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}
