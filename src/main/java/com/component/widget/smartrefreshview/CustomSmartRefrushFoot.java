/*
 * A load-more footer for SmartRefreshLayout that loops a Lottie animation while more data can
 * load, and swaps it for a text view once the layout reports no more data. All three constructors
 * build the children through initRefrushView, so both view fields are set before any callback. The
 * layout drives it through setNoMoreData and onStateChanged, and most other callbacks do nothing.
 */
package com.component.widget.smartrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomSmartRefrushFoot extends RelativeLayout implements RefreshFooter {
    private View mRefrushSmartfootView;
    private TextView tv_nodata;
    private LottieAnimationView refresh_foot_v;

    public CustomSmartRefrushFoot(Context context) {
        super(context);
        initRefrushView(context);
    }

    public CustomSmartRefrushFoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefrushView(context);
    }

    public CustomSmartRefrushFoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRefrushView(context);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if(noMoreData){
            refresh_foot_v.setVisibility(GONE);
            tv_nodata.setVisibility(VISIBLE);
        }else{
            refresh_foot_v.setVisibility(VISIBLE);
            tv_nodata.setVisibility(GONE);
        }
        return false;
    }

    private void initRefrushView(Context context) {
        setGravity(Gravity.CENTER);
        // The layout is inflated without a parent, so its root's layout_ attributes are dropped.
        // addView gives it default params instead, and setGravity(CENTER) centres it.
        mRefrushSmartfootView = LayoutInflater.from(context).inflate(R.layout.layout_ptr_footer, null);
        addView(mRefrushSmartfootView);
        tv_nodata = (TextView) mRefrushSmartfootView.findViewById(R.id.tv_nodata);
        refresh_foot_v = (LottieAnimationView) mRefrushSmartfootView.findViewById(R.id.refresh_foot_v);
        // It starts in the loading state, the same views that setNoMoreData(false) shows.
        tv_nodata.setVisibility(GONE);
        refresh_foot_v.setVisibility(VISIBLE);
        // The folder supplies the bitmaps the animation JSON refers to. loop(true) keeps it
        // repeating, since nothing in this class stops it.
        refresh_foot_v.setImageAssetsFolder("reworld_anime/refresh/images");
        refresh_foot_v.setAnimation("reworld_anime/refresh/data.json");
        refresh_foot_v.loop(true);
        refresh_foot_v.playAnimation();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // When the layout sets up this footer, it turns on auto load-more for that layout,
        // replacing any earlier setting.
        kernel.getRefreshLayout().setEnableAutoLoadMore(true);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // A result of 0 asks for no delay before the layout closes the footer.
        return 0;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only ReleaseToLoad reloads and restarts the looping animation. Every other state leaves
        // it as it is.
        switch (newState) {
            case ReleaseToLoad:
                if(null!=refresh_foot_v){
                    refresh_foot_v.setImageAssetsFolder("reworld_anime/refresh/images");
                    refresh_foot_v.setAnimation("reworld_anime/refresh/data.json");
                    refresh_foot_v.loop(true);
                    refresh_foot_v.playAnimation();
                }
                break;
            default:
                break;
        }
    }
}
