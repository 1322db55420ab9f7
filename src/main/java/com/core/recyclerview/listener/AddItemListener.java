/*
 * Adds single-tap item clicks to a RecyclerView by passing its touch events to a GestureDetector.
 * The constructor registers the listener itself, so creating an instance is enough, and creating
 * two doubles every callback. The tap is mapped to the child under the touch point and then to its
 * adapter position before ItemCallback is called.
 */
package com.core.recyclerview.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 给RecyclerView添加条目点击:创建时即注册到recyclerView,单击条目时回调ItemCallback
 */
public class AddItemListener extends RecyclerView.SimpleOnItemTouchListener {
    private final RecyclerView mRecyclerView;
    private final ItemCallback mCallback;
    private final GestureDetector mGestureDetector;

    public AddItemListener(RecyclerView recyclerView, ItemCallback callback) {
        mRecyclerView = recyclerView;
        mCallback = callback;
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = mRecyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child == null || mCallback == null) {
                    return false;
                }
                RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(child);
                // Reads the current adapter position; NO_POSITION, for example for an item being
                // removed, drops the tap.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                mCallback.onClick(holder, position);
                return true;
            }
        });
        recyclerView.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returns false so events are only observed and never taken from the RecyclerView.
        // Scrolling and clicks on child views keep working.
        return false;
    }
}
