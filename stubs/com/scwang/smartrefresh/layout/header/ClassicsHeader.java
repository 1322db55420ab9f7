/*
 * Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): the classic pull-down header,
 * an arrow that turns when releasing would refresh, a progress wheel while refreshing, a title per
 * state and (unless turned off) the time of the last successful refresh.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

import java.text.DateFormat;
import java.util.Date;

public class ClassicsHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {
    /** Title while pulling; the app sets it from its own strings. */
    public static String REFRESH_HEADER_PULLING = "Pull down to refresh";
    private static final String REFRESH_HEADER_RELEASE = "Release to refresh";
    private static final String REFRESH_HEADER_REFRESHING = "Refreshing...";
    private static final String REFRESH_HEADER_FINISH = "Refresh completed";
    private static final String REFRESH_HEADER_FAILED = "Refresh failed";

    private boolean mEnableLastTime = true;
    private Date mLastTime;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        mTitleText.setText(REFRESH_HEADER_PULLING);
    }

    /** Whether the second line with the last refresh time is shown. */
    public ClassicsHeader setEnableLastTime(boolean enable) {
        mEnableLastTime = enable;
        updateLastTime();
        return this;
    }

    private void updateLastTime() {
        boolean show = mEnableLastTime && mLastTime != null;
        mLastUpdateText.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            // The time is kept only in memory and shown as a short clock time, while the library's
            // header saves it in SharedPreferences and shows it with its date.
            mLastUpdateText.setText(DateFormat.getTimeInstance(DateFormat.SHORT).format(mLastTime));
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        showProgress(false);
        mArrowView.setVisibility(GONE);
        mTitleText.setText(success ? REFRESH_HEADER_FINISH : REFRESH_HEADER_FAILED);
        if (success) {
            mLastTime = new Date();
            updateLastTime();
        }
        // Always 500 ms here, while the library's classic header lets the app change this delay
        // with setFinishDuration.
        return 500;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullDownToRefresh:
                showProgress(false);
                mArrowView.animate().rotation(0);
                mTitleText.setText(REFRESH_HEADER_PULLING);
                break;
            case ReleaseToRefresh:
                mArrowView.animate().rotation(180);
                mTitleText.setText(REFRESH_HEADER_RELEASE);
                break;
            case Refreshing:
                showProgress(true);
                mTitleText.setText(REFRESH_HEADER_REFRESHING);
                break;
            default:
                break;
        }
    }
}
