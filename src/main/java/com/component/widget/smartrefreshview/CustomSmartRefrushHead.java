/*
 * A pull-to-refresh header for SmartRefreshLayout that shows a looping Lottie animation centred in
 * a RelativeLayout. All three constructors inflate the view through initRefrushView and start the
 * animation at once. The layout then calls the RefreshHeader callbacks, and only onInitialized and
 * onStateChanged act.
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

public class CustomSmartRefrushHead extends RelativeLayout implements RefreshHeader {
    private View mRefrushSmartHeadView;
    private LottieAnimationView refresh_head_v;

    public CustomSmartRefrushHead(Context context) {
        super(context);
        initRefrushView(context);
    }

    public CustomSmartRefrushHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefrushView(context);
    }

    public CustomSmartRefrushHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRefrushView(context);
    }


    private void initRefrushView(Context context) {
        setGravity(Gravity.CENTER);
        // The layout is inflated without a parent, so its root's layout_ attributes are dropped.
        // addView then applies default params, and setGravity(CENTER) centres the child.
        mRefrushSmartHeadView = LayoutInflater.from(context).inflate(R.layout.layout_ptr_header, null);
        addView(mRefrushSmartHeadView);
        refresh_head_v = (LottieAnimationView) mRefrushSmartHeadView.findViewById(R.id.refresh_head_v);
        // The folder supplies the images the JSON animation refers to. loop(true) keeps it
        // repeating, since no code here ever stops it.
        refresh_head_v.setImageAssetsFolder("reworld_anime/refresh/images");
        refresh_head_v.setAnimation("reworld_anime/refresh/data.json");
        refresh_head_v.loop(true);
        refresh_head_v.playAnimation();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header slide along with the content.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // The header also turns on auto load-more for its host layout, replacing whatever was set
        // before.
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
        // A result of 0 asks for no delay before the layout closes the header after a refresh.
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
        // Only PullDownToRefresh reloads and restarts the animation each time a pull begins. Other
        // states, including the refresh itself, leave it running unchanged.
        switch (newState) {
            case PullDownToRefresh:
                if (null != refresh_head_v) {
                    refresh_head_v.setImageAssetsFolder("reworld_anime/refresh/images");
                    refresh_head_v.setAnimation("reworld_anime/refresh/data.json");
                    refresh_head_v.loop(true);
                    refresh_head_v.playAnimation();
                }
                break;
            default:
                break;
        }
    }
}
