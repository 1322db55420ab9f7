/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the classic load-more footer,
 * an arrow while pulling up, a progress wheel while loading, and a "nothing more" title once the
 * layout was told there is no more data.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsFooter extends ClassicsAbstract<ClassicsFooter> implements RefreshFooter {
    /** Title once there is no more data; the app sets it from its own strings. */
    public static String REFRESH_FOOTER_NOTHING = "No more data";
    private static final String REFRESH_FOOTER_PULLING = "Pull up to load more";
    private static final String REFRESH_FOOTER_RELEASE = "Release to load more";
    private static final String REFRESH_FOOTER_LOADING = "Loading...";
    private static final String REFRESH_FOOTER_FINISH = "Load completed";
    private static final String REFRESH_FOOTER_FAILED = "Load failed";

    private boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, true);
        mTitleText.setText(REFRESH_FOOTER_PULLING);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                showProgress(false);
                mArrowView.setVisibility(GONE);
                mTitleText.setText(REFRESH_FOOTER_NOTHING);
            } else {
                mArrowView.setVisibility(VISIBLE);
                mTitleText.setText(REFRESH_FOOTER_PULLING);
            }
        }
        return true;
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        showProgress(false);
        if (mNoMoreData) {
            mArrowView.setVisibility(GONE);
            return 0;
        }
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        // Always 500 ms here, while the library's classic footer lets the app change this delay
        // with setFinishDuration.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                showProgress(false);
                mArrowView.animate().rotation(0);
                mTitleText.setText(REFRESH_FOOTER_PULLING);
                break;
            case ReleaseToLoad:
                mArrowView.animate().rotation(180);
                mTitleText.setText(REFRESH_FOOTER_RELEASE);
                break;
            case Loading:
                showProgress(true);
                mTitleText.setText(REFRESH_FOOTER_LOADING);
                break;
            default:
                break;
        }
    }
}
