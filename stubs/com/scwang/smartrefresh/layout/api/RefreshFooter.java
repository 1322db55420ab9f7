/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the view shown below the
 * content while it is pulled up.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or hides the "no more data" look. Returns true when the footer shows it. */
    boolean setNoMoreData(boolean noMoreData);
}
