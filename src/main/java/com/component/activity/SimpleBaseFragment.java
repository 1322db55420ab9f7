/*
 * Fragment base that splits setup into overridable hooks, each empty by default. init runs in
 * onCreateView before delegating to the parent. Once the view exists, initLayout, initView,
 * initListener and initValue run in that order, so listeners can rely on views and value loading
 * can rely on listeners.
 */
package com.component.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.component.impl.IBaseNet;
import com.tseng.pickgallery.utils.FastDoubleUtil;

public abstract class SimpleBaseFragment extends BaseFragment implements IBaseNet {

    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        init();
        return super.onCreateView(inflater, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLayout();
        //初始化视图
        initView();
        //初始化事件监听
        initListener();
        //初始化加载值
        initValue();
    }


    /**
     * 快速点击
     */
    protected boolean limitClick() {
        return FastDoubleUtil.isFastDoubleClick();
    }

    /**
     * 初始化参数
     */
    protected void init() {

    }

    /**
     * 初始化布局
     */
    protected void initLayout() {
    }

    /**
     * 初始化加载值
     */
    protected void initValue() {
    }

    /**
     * 初始化事件监听
     **/
    protected void initListener() {
    }

    /**
     * 初始化视图
     */
    protected void initView() {
    }

}
