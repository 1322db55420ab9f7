/*
 * Adapter that picks a layout and a binding for each item from an ordered list of delegates. An
 * item's view type is the index of the first delegate whose isItemViewType accepts it. That same
 * index then selects the layout in onCreateViewHolder and the binding in onBindViewHolder, so
 * delegates must be added before items are shown and must not be reordered. The data list is kept
 * by reference, not copied.
 */
package com.core.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.core.recyclerview.delegate.ItemDelegate;
import com.core.recyclerview.delegate.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型条目的适配器:每条数据使用第一个匹配的ItemDelegate
 * 持有传入的数据列表本身,外部修改列表后调用notify系列方法即可刷新
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    /** 所在RecyclerView的Context,创建条目时取得 */
    protected Context mContext;
    /**
     * Order matters: an earlier delegate that matches wins over any later one.
     */
    private final List<ItemDelegate<T>> mDelegates = new ArrayList<>();
    private List<T> mDatas;

    public MultiItemTypeAdapter(List<T> datas) {
        mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemDelegate<T> delegate) {
        mDelegates.add(delegate);
        return this;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Only swaps the reference. The caller must notify the adapter afterwards.
     */
    public void setDatas(List<T> datas) {
        mDatas = datas;
    }

    @Override
    public int getItemViewType(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isItemViewType(item, position)) {
                return i;
            }
        }
        // Every item must match some delegate, otherwise layout fails with this exception.
        throw new IllegalStateException("No ItemDelegate matches the item at position " + position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the parent's context so that subclasses have mContext while binding.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext)
                .inflate(mDelegates.get(viewType).getItemViewLayoutId(), parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uses the holder's view type instead of matching again, so the delegate that inflated the
        // layout is the one that binds it.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }
}
