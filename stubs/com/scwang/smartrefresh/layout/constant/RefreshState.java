/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which Maven Central does not
 * serve: the states a refresh layout passes through, told to its header and footer.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * The library has more states, among them canceled, released and two-level ones.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
