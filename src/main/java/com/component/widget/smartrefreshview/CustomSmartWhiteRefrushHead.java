/*
 * A pull-to-refresh header for SmartRefreshLayout that loops the white_data.json Lottie animation,
 * centred in a RelativeLayout. All three constructors inflate the view through initRefrushView and
 * start the animation there. Of the RefreshHeader callbacks, only onInitialized and onStateChanged
 * act.
 */
package com.component.widget.smartrefreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.galdalix.component.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class CustomSmartWhiteRefrushHead extends RelativeLayout implements RefreshHeader {
    private View mRefrushSmartHeadView;
    private LottieAnimationView refresh_head_v;

    public CustomSmartWhiteRefrushHead(Context context) {
        super(context);
        initRefrushView(context);
    }

    public CustomSmartWhiteRefrushHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefrushView(context);
    }

    public CustomSmartWhiteRefrushHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRefrushView(context);
    }


    private void initRefrushView(Context context) {
        setGravity(Gravity.CENTER);
        // The layout is inflated without a parent, so its root's layout_ attributes are dropped.
        // addView gives default params, and setGravity(CENTER) centres the child.
        mRefrushSmartHeadView = LayoutInflater.from(context).inflate(R.layout.layout_ptr_header, null);
        addView(mRefrushSmartHeadView);
        refresh_head_v = (LottieAnimationView) mRefrushSmartHeadView.findViewById(R.id.refresh_head_v);
        // The images come from the shared refresh folder, and the animation data from
        // white_data.json. The loop keeps running, since this class never stops it.
        refresh_head_v.setImageAssetsFolder("reworld_anime/refresh/images");
        refresh_head_v.setAnimation("reworld_anime/refresh/white_data.json");
        refresh_head_v.loop(true);
        refresh_head_v.playAnimation();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move along with the content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // Setting up the header also enables auto load-more on its layout, replacing any earlier
        // choice.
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
        // A result of 0 asks for no delay before the layout closes the header when a refresh ends.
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
        // Only PullDownToRefresh reloads white_data.json and restarts the loop at the start of
        // each pull. Other states leave the animation as it is.
        switch (newState) {
            case PullDownToRefresh:
                if (null != refresh_head_v) {
                    refresh_head_v.setImageAssetsFolder("reworld_anime/refresh/images");
                    refresh_head_v.setAnimation("reworld_anime/refresh/white_data.json");
                    refresh_head_v.loop(true);
                    refresh_head_v.playAnimation();
                }
                break;
            default:
                break;
        }
    }
}
