/*
 * Row holder that looks up each child view by id once and caches it, so repeated binds skip
 * findViewById.
 */
package com.core.recyclerview.delegate;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用ViewHolder:按id缓存子View
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id is cached as null, and get returns null for it too, so that id is
            // searched again on the next call.
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) view;
    }
}
