/*
 * Adapts a caller-owned list to a RecyclerView with one inflated row layout, plus an optional
 * footer at position mData.size(). onCreateViewHolder inflates rows, builds the holder class named
 * in the subclass's type arguments by reflection, and wires tap and long-press listeners;
 * onBindViewHolder hands each item to convert and skips the footer. The data-changing methods edit
 * mData and then send the matching notify call, so RecyclerView's view of positions stays in step
 * with the list.
 */
package com.syrerix.baseholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter for a list of T shown with one row layout: a subclass only fills a row in
 * {@link #convert}. It keeps the list it was given (changes to that list show after a notify),
 * tells listeners about taps and long presses on rows, and can show one footer view after the rows.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /**
     * View type for the footer; rows all use type 0, so any nonzero value keeps the two apart.
     */
    private static final int FOOTER_VIEW = 0x00000555;

    /**
     * Set in onCreateViewHolder, so they stay null until the first holder is created.
     */
    protected Context mContext;
    protected LayoutInflater mLayoutInflater;
    /**
     * Not copied: the caller's list is used as is, so edits made to it elsewhere need a notify
     * call before they appear.
     */
    protected List<T> mData;
    private final int mLayoutResId;
    private FrameLayout mFooterLayout;
    private RecyclerView mRecyclerView;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public BaseQuickAdapter(@LayoutRes int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills a row with item. */
    protected abstract void convert(K helper, T item);

    @NonNull
    public List<T> getData() {
        return mData;
    }

    /** Shows data (this very list) instead of the rows shown so far. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** Adds rows at the end. */
    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        // Positions start at the old size, e.g. adding 3 items to 5 notifies insertions at 5 to 7;
        // any footer shifts down behind them.
        notifyItemRangeInserted(start, newData.size());
    }

    /** Removes the row at position. */
    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one change position, so they are rebound too; removing position 2
        // of 6 rebinds positions 2 to 4.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    /** Puts this adapter into recyclerView. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        // mRecyclerView is filled in by onAttachedToRecyclerView, which setAdapter triggers.
        recyclerView.setAdapter(this);
    }

    /** Shows footer after the rows (replacing any footer shown before). */
    public void addFooterView(View footer) {
        boolean added = false;
        // The frame is made once and reused: the first footer inserts a new last position, and
        // later footers only change it.
        if (mFooterLayout == null) {
            mFooterLayout = new FrameLayout(footer.getContext());
            mFooterLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            added = true;
        }
        mFooterLayout.removeAllViews();
        // The footer is detached from any earlier parent, since a view can have only one parent.
        if (footer.getParent() instanceof ViewGroup) {
            ((ViewGroup) footer.getParent()).removeView(footer);
        }
        mFooterLayout.addView(footer);
        if (added) {
            notifyItemInserted(mData.size());
        } else {
            notifyItemChanged(mData.size());
        }
    }

    /** The RecyclerView showing this adapter (null before it is attached). */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size() + (mFooterLayout == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (mFooterLayout != null && position == mData.size()) {
            return FOOTER_VIEW;
        }
        return 0;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == FOOTER_VIEW) {
            // The single footer frame is reused as the itemView of every footer holder, so it is
            // taken out of whatever parent holds it before a new holder gets it.
            if (mFooterLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFooterLayout.getParent()).removeView(mFooterLayout);
            }
            return createHolder(mFooterLayout);
        }
        final K holder = createHolder(mLayoutInflater.inflate(mLayoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // Position is read at tap time, not at bind time, so taps stay correct after inserts
            // and removals; NO_POSITION during a pending layout is ignored.
            int position = holder.getAdapterPosition();
            if (mOnItemClickListener != null && position != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Returns false when no listener is set, so the long press is not consumed.
            return mOnItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && mOnItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // Walks up from the concrete class: e.g. MyAdapter extends BaseQuickAdapter<Item,
        // MyHolder> yields MyHolder, built through its (View) constructor.
        for (Class<?> z = getClass(); z != null; z = z.getSuperclass()) {
            Type type = z.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // The holder needs a constructor that takes just a View; a non-static
                        // inner class also takes its outer instance, so it fails here and the
                        // error is rethrown unchecked.
                        Constructor<?> c = ((Class<?>) arg).getDeclaredConstructor(View.class);
                        c.setAccessible(true);
                        return (K) c.newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        // Used when no type argument is a BaseViewHolder class, e.g. when K is left as a type
        // variable.
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        // The footer's content is set in addFooterView, so there is nothing to bind.
        if (getItemViewType(position) == FOOTER_VIEW) {
            return;
        }
        convert(holder, mData.get(position));
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }
}
