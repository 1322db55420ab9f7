/*
 * Adapter with a single layout. It registers one delegate that accepts every item and forwards
 * binding to the subclass's convert, so every row inflates layoutId.
 */
package com.core.recyclerview.adapter;

import androidx.annotation.LayoutRes;

import com.core.recyclerview.delegate.ItemDelegate;
import com.core.recyclerview.delegate.ViewHolder;

import java.util.List;

/**
 * 单一布局的适配器:子类实现convert绑定数据
 */
public abstract class SimpleAdapter<T> extends MultiItemTypeAdapter<T> {

    public SimpleAdapter(@LayoutRes final int layoutId, List<T> datas) {
        super(datas);
        addItemViewDelegate(new ItemDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isItemViewType(T item, int dataPosition) {
                // Matches every item, so any delegate added later to this adapter is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T item, int dataPosition) {
                SimpleAdapter.this.convert(holder, item, dataPosition);
            }
        });
    }

    public abstract void convert(ViewHolder viewHolder, T item, int dataPosition);
}
