/*
 * Builds every screen on one container: onCreate registers with EventBus, creates a FrameLayout,
 * installs it through the parent's setContentView, and only then runs the subclass hooks. All
 * three setContentView overloads are overridden so they empty that container and put the new
 * layout inside it, which lets subclasses call setContentView as usual. The back key is routed
 * through back(), onDestroy unregisters through EventBusHelper, and setStateBarMode lets the
 * content draw behind a transparent status bar.
 */
package com.component.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.galdalix.component.R;

import com.tseng.pickgallery.utils.FastDoubleUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * 应用Activity基类:
 * 布局放在mActivityParent中;onCreate中依次调用onViewCreated、initLayout、init、initView、initListener、initValue;
 * 注册EventBus;返回键交给back()处理
 */
public abstract class BaseActivity extends LanguageActivity implements IStateBarHolder {
    /** 页面布局的容器,默认fitsSystemWindows */
    protected FrameLayout mActivityParent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBusHelper skips this call when the activity is already registered, and
        // eventBusDefault gives every subclass at least one subscriber method for EventBus to
        // find.
        EventBusHelper.register(this);
        mActivityParent = new FrameLayout(this);
        mActivityParent.setId(R.id.activity_frame);
        mActivityParent.setFitsSystemWindows(true);
        // The parent's setContentView is called directly because this class's overloads add views
        // into mActivityParent, so calling them here would try to add the container to itself.
        super.setContentView(mActivityParent);
        // The hooks run only after the container exists, because any setContentView call writes
        // into mActivityParent; a setContentView call made before onCreate would find it null.
        onViewCreated();
        initLayout();
        init();
        initView();
        initListener();
        initValue();
    }

    /**
     * 容器创建后、initLayout之前调用,可在此设置布局
     */
    protected void onViewCreated() {
    }

    /**
     * 设置布局
     */
    protected void initLayout() {
    }

    /**
     * 初始化参数
     */
    protected void init() {
    }

    /**
     * 初始化视图
     */
    protected void initView() {
    }

    /**
     * 初始化事件监听
     */
    protected void initListener() {
    }

    /**
     * 初始化加载值
     */
    protected void initValue() {
    }

    /**
     * 默认事件订阅,使没有@Subscribe方法的子类也能注册EventBus
     */
    @Subscribe
    public final void eventBusDefault(Object object) {
    }

    @Override
    public void setContentView(int layoutResID) {
        // Emptying the container first makes a second call replace the layout instead of stacking
        // a new one on top. Inflating with attachToRoot true gives the XML root FrameLayout layout
        // parameters.
        mActivityParent.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, mActivityParent, true);
    }

    @Override
    public void setContentView(View view) {
        // With no parameters given, the view fills the container in both directions.
        setContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mActivityParent.removeAllViews();
        mActivityParent.addView(view, params);
    }

    /**
     * 返回:默认关闭页面
     */
    public void back() {
        finish();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        back();
    }

    /**
     * 快速点击
     */
    protected boolean limitClick() {
        return FastDoubleUtil.isFastDoubleClick();
    }

    /**
     * 沉浸式状态栏:内容延伸到状态栏下,状态栏透明
     *
     * @param isLight 是否亮色系(亮色背景配深色状态栏图标)
     */
    @Override
    public void setStateBarMode(boolean isLight) {
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN lets the window draw under the status bar, and LAYOUT_STABLE keeps the
        // insets unchanged when the bars change. Because mActivityParent fits system windows, it
        // still pads its content below the bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // The light status bar flag exists only from API 23 (M), so on older systems isLight has
        // no effect.
        if (isLight && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces the whole flag set, so any system UI flags set earlier
        // are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a screen that is being
        // torn down.
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
