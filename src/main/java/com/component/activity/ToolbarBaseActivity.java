/*
 * Activity base that finds a Toolbar in the layout and installs it as the support action bar with
 * a back icon and back handler. It also offers helpers for the title, colors, background and a
 * right-hand button. Setup runs from init, so the toolbar view must already be in the content view
 * by then. The title and right-button helpers dereference mToolbar directly, so they need setup to
 * have found it. Subclasses steer the flow through provideNavigationIcon, onBackPress, isNoBack
 * and the IActionBarResIdProvider id methods.
 */
package com.component.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.component.util.StringUtil;
import com.component.widget.IActionBarResIdProvider;
import com.galdalix.component.R;

import java.lang.reflect.Field;

public abstract class ToolbarBaseActivity extends BaseActivity implements IActionBarResIdProvider {

    /**
     * Toolbar
     */
    protected Toolbar mToolbar;
    /**
     * 白底黑字
     */
    protected boolean lightStatusBar = true;

    /**
     * 返回按钮点击
     */
    protected boolean isNoBack = false;

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        // init is overridden without calling super, so the body of BaseActivity.init does not run
        // for subclasses of this class; the toolbar is set up at this point instead.
        setupActionBar();
    }

    protected void setStateBarLight(boolean flag) {
        // The light status bar flag exists only from API 23 (M), so older devices are left
        // unchanged. Passing false does nothing and never clears the flag. setSystemUiVisibility
        // replaces earlier flags, and LAYOUT_FULLSCREEN lets content draw behind the status bar.
        if (flag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 初始化ActionBar
     */
    private void setupActionBar() {
        // A subclass may assign mToolbar before init runs; otherwise it is looked up by
        // getActionBarId. If the layout has no such view it stays null and all setup below is
        // skipped.
        if (mToolbar == null) {
            mToolbar = findViewById(getActionBarId());
        }
        // 初始化Toolbar
        if (null != mToolbar) {
            setSupportActionBar(mToolbar);//设置为ActionBar
            int navIcon = provideNavigationIcon();
            // A non-positive id from provideNavigationIcon means no back icon, since 0 is never a
            // valid resource id.
            if (navIcon > 0) {
                mToolbar.setNavigationIcon(navIcon);//设置返回图标
                if (mToolbar != null) {
                    try {
                        Field field = Toolbar.class.getDeclaredField("mNavButtonView");
                        if (field != null) {
                            field.setAccessible(true);
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                mToolbar.setNavigationIcon(null);//设置返回图标
            }
            // Clears any tint on the navigation drawable, so the selector shows its own colors.
            if (mToolbar.getNavigationIcon() != null) {
                mToolbar.getNavigationIcon().clearColorFilter();
            }
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {//back button事件
                @Override
                public void onClick(View view) {
                    // onBackPress always runs first as a hook. When isNoBack is true the click
                    // stops there and onBackPressed is not called.
                    onBackPress();
                    if (isNoBack) {
                        return;
                    }
                    onBackPressed();
                }
            });
            ActionBar supportActionBar = getSupportActionBar();
            if (null == supportActionBar) {
                return;
            }
            // The built-in title is hidden and custom views are enabled, so the title is shown
            // through the TextView found by getActionBarTitleId.
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowCustomEnabled(true);
        }
    }

    protected void onBackPress() {

    }

    protected int provideNavigationIcon() {
        return R.drawable.com_back_selector;
    }

    /**
     * 标题文字
     */
    protected void setDefaultTitle(int resId) {
        setDefaultTitle(StringUtil.getString(resId));
    }

    /**
     * 标题文字
     */
    protected void setDefaultTitle(String string) {
        // Requires mToolbar to be set and to contain a TextView with the title id; unlike the
        // background setters, neither is checked here.
        TextView textView = (mToolbar.findViewById(getActionBarTitleId()));
        textView.setText(string);
    }

    @Override
    public int getActionBarTitleId() {
        return R.id.actionbar_title;
    }

    @Override
    public int getActionBarId() {
        return R.id.toolbar;
    }

    /**
     * 标题颜色
     */
    protected void setDefaultTitleColor(int color) {
        TextView textView = (mToolbar.findViewById(getActionBarTitleId()));
        textView.setTextColor(color);
    }

    /**
     * 设置Toolbar背景
     */
    protected void setToolbarBgResource(int resource) {
        if (mToolbar != null) {
            mToolbar.setBackgroundResource(resource);
        }
    }

    /**
     * 设置Toolbar背景
     */
    protected void setToolbarBgColor(int color) {
        if (mToolbar != null) {
            mToolbar.setBackgroundColor(color);
        }
    }

    /**
     * 右边按钮
     */
    protected void setRightBtn(int drawable, final View.OnClickListener listener) {
        ImageView btnRight = mToolbar.findViewById(R.id.btnRight);
        // The button is left untouched when the layout has no btnRight or no listener is given,
        // but mToolbar itself must not be null.
        if (null == btnRight || null == listener) return;
        btnRight.setImageResource(drawable);
        btnRight.setOnClickListener(listener);
    }

    /**
     * 设置ActionBar阴影
     */
    @Deprecated
    protected void setToolbarElevation(float elevation) {
        if (mToolbar != null) {
            mToolbar.setElevation(0);//暂时不用
        }
    }

    /**
     * 透明遮罩背景
     */
    protected void setToolbarBgTransport(boolean isTransport) {
        if (mToolbar != null && isTransport) {
            // Passing false leaves the background as it is; it does not restore an earlier color.
            mToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    public int getActionBarActionId() {
        return 0;
    }

    @Override
    public int getActionBarContainerId() {
        return 0;
    }

    @Override
    public int getActionBarIconId() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void setLightStatusBar(boolean lightStatusBar) {
        this.lightStatusBar = lightStatusBar;
    }

}
