/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): called when loading of the
 * next page starts (pull-up, or the list reaching its end).
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
