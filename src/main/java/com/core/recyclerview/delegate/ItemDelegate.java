/*
 * One row type for MultiItemTypeAdapter: the layout it inflates, a test for which items use it,
 * and how to bind an item.
 */
package com.core.recyclerview.delegate;

import androidx.annotation.LayoutRes;

/**
 * 一种条目类型:布局、是否匹配该类型、数据绑定
 */
public abstract class ItemDelegate<T> {
    @LayoutRes
    public abstract int getItemViewLayoutId();

    /**
     * @return 第dataPosition条数据item是否使用本类型
     */
    public abstract boolean isItemViewType(T item, int dataPosition);

    public abstract void convert(ViewHolder holder, T item, int dataPosition);
}
