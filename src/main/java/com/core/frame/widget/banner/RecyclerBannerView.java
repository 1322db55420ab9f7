/*
 * Carousel that shows one page at a time, built from a horizontal RecyclerView with a
 * PagerSnapHelper, with a row of indicator dots laid over the bottom. Page views, clicks and the
 * dot drawable all come from the OnListener. Without a listener the adapter reports zero items and
 * no dots are drawn. mCurrPosition drives the selected dot; it is set by the auto-advance Runnable
 * and by the scroll listener when a swipe settles. The timer runs only with two or more pages and
 * stops on detach and on each data commit.
 */
package com.core.frame.widget.banner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.core.frame.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图:横向RecyclerView按页滑动,底部圆点指示当前页,多于一页时自动翻页
 * 每页的View与指示点图片由OnListener提供
 */
public class RecyclerBannerView extends FrameLayout {
    /** 自动翻页间隔 */
    private static final long INTERVAL = 3000;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndicator;
    private final LinearLayoutManager mLayoutManager;
    /**
     * Holds a copy of the committed data. The adapter and the click handlers index into it by
     * adapter position.
     */
    private final List<Object> mDatas = new ArrayList<>();
    private OnListener mListener;
    /**
     * Index of the page whose dot is selected. setDataCommit resets it to 0.
     */
    private int mCurrPosition;
    /**
     * mTurnPage reposts itself only while this is true.
     */
    private boolean mTimerRunning;
    private final Runnable mTurnPage = new Runnable() {
        @Override
        public void run() {
            // Also covers the case where the data drops below two pages while a turn is still
            // queued.
            if (!mTimerRunning || mDatas.size() < 2) {
                return;
            }
            // Wraps to the first page after the last, so 3 pages cycle 0,1,2,0. The wrap scrolls
            // back smoothly across every page.
            int next = (mCurrPosition + 1) % mDatas.size();
            mRecyclerView.smoothScrollToPosition(next);
            // Moves the dot right away instead of waiting for the scroll to settle. The scroll
            // listener sets the same position again once the scroll is idle.
            setCurrPosition(next);
            // Reposts itself, so a single post keeps the cycle running until stopBannerTimer
            // removes it.
            postDelayed(this, INTERVAL);
        }
    };

    public RecyclerBannerView(Context context) {
        this(context, null);
    }

    public RecyclerBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(new BannerAdapter());
        // Snaps each fling to a single page, which gives the view its pager behavior.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only a fully visible page counts. NO_POSITION leaves the current dot
                    // unchanged.
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        setCurrPosition(position);
                    }
                }
            }
        });
        // Added before the indicator, so the dots draw on top of the pages.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        // 8 dp of padding around the dot row, converted for the current density.
        int padding = (int) Utils.dp2px(context, 8);
        mIndicator.setPadding(padding, padding, padding, padding);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * 设置相邻两页之间的间距
     *
     * @param pageMargin 间距(px)
     */
    public void initViewPager(final int pageMargin) {
        // Removes every existing decoration, so repeated calls replace the margin instead of
        // stacking margins.
        while (mRecyclerView.getItemDecorationCount() > 0) {
            mRecyclerView.removeItemDecorationAt(0);
        }
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Splits the margin so that neighbouring pages are pageMargin apart. An odd value
                // such as 5 puts 2 on the left and 3 on the right.
                outRect.left = pageMargin / 2;
                outRect.right = pageMargin - pageMargin / 2;
            }
        });
    }

    /**
     * 指示点在底部的水平位置,如Gravity.CENTER、Gravity.LEFT
     */
    public void setIndicatorGravity(int gravity) {
        LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
        // Keeps the indicator pinned to the bottom and takes only the horizontal bits of the
        // argument. Vertical values such as Gravity.TOP are ignored.
        params.gravity = Gravity.BOTTOM | (gravity & Gravity.HORIZONTAL_GRAVITY_MASK);
        mIndicator.setLayoutParams(params);
    }

    /**
     * Rebuilds pages and dots at once, because the item count and the dot drawable both depend on
     * the listener.
     */
    public void setOnListener(OnListener<?> listener) {
        mListener = listener;
        refresh();
    }

    /**
     * 提交数据并从第一页开始显示
     */
    public void setDataCommit(List<?> datas) {
        // Stops the timer first, so a queued turn cannot run against the list while it is being
        // replaced.
        stopBannerTimer();
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // Reset before refresh so that the first dot is drawn selected.
        mCurrPosition = 0;
        refresh();
        // Jumps back to the first page without animation.
        mRecyclerView.scrollToPosition(0);
        // Restarts auto-advance only when the new data has at least two pages.
        startBannerTimer();
    }

    public int getCurrPosition() {
        return mCurrPosition;
    }

    public void startBannerTimer() {
        // Clears any pending turn first, so repeated starts never queue two Runnables and double
        // the speed.
        removeCallbacks(mTurnPage);
        mTimerRunning = mDatas.size() > 1;
        if (mTimerRunning) {
            postDelayed(mTurnPage, INTERVAL);
        }
    }

    public void stopBannerTimer() {
        mTimerRunning = false;
        removeCallbacks(mTurnPage);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting Runnable so it does not keep running after the view leaves the
        // window.
        stopBannerTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Notifies the adapter and rebuilds one dot per item. Dots are made only when there is a
     * listener and at least two items, so a single page shows none.
     */
    private void refresh() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mIndicator.removeAllViews();
        if (mListener == null || mDatas.size() < 2) {
            return;
        }
        int margin = (int) Utils.dp2px(getContext(), 3);
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(mListener.getIndicatorResource());
            // Selection is shown through the view's selected state, so the drawable needs a state
            // list for the current dot to look different.
            dot.setSelected(i == mCurrPosition);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            mIndicator.addView(dot, params);
        }
    }

    /**
     * Selects the dot at position and clears all others. A position outside the dot range leaves
     * every dot unselected.
     */
    private void setCurrPosition(int position) {
        mCurrPosition = position;
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            mIndicator.getChildAt(i).setSelected(i == position);
        }
    }

    /**
     * 轮播内容与点击
     */
    public interface OnListener<T> {
        /**
         * Gets the adapter position at click time and the matching item from the committed data,
         * cast unchecked to T.
         */
        void onClick(int position, T data);

        /**
         * @return 第position页的View
         */
        ViewGroup getItemView(int position, T data);

        /**
         * @return 指示点图片,选中的点处于selected状态
         */
        int getIndicatorResource();
    }

    /**
     * Each page is an empty FrameLayout holder. The listener's view is added into it on every
     * bind, so item views are never reused between binds.
     */
    private final class BannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            // Pages fill the RecyclerView so that each snap shows exactly one page.
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            // Clears old content, because a recycled holder still holds the view from its last
            // position.
            page.removeAllViews();
            if (mListener == null) {
                return;
            }
            final Object data = mDatas.get(position);
            // Asks the listener for a new view on every bind. A null result leaves the page empty
            // but still clickable.
            ViewGroup itemView = mListener.getItemView(position, data);
            if (itemView != null) {
                page.addView(itemView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at click time instead of using the bound one, because the
                    // holder may have moved since binding. NO_POSITION skips the click.
                    int adapterPosition = holder.getAdapterPosition();
                    if (mListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mListener.onClick(adapterPosition, mDatas.get(adapterPosition));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero without a listener, so nothing is bound until setOnListener is called.
            return mListener == null ? 0 : mDatas.size();
        }
    }
}
