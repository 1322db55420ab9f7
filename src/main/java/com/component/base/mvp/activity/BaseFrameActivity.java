/*
 * MVP base activity that sets its content view from getBinding and creates its presenter by
 * reflection. The presenter's class is read from the type argument of the runtime class's generic
 * superclass and built with its no-argument constructor, then attached to this activity. On
 * destroy the presenter is unsubscribed and dropped before the superclass runs its teardown.
 */
package com.component.base.mvp.activity;

import android.view.View;

import com.component.activity.BaseActivity;
import com.component.activity.BasePresenter;
import com.core.logger.Logger;

import java.lang.reflect.ParameterizedType;

/**＜-----activity的Mvp基类------>*/
public abstract class BaseFrameActivity<T extends BasePresenter> extends BaseActivity{

    /**
     * Index of the presenter among the superclass's type arguments.
     */
    private static final int PARAMETERIZED_TYPE = 0;

    protected T mPresenter;

    public abstract View getBinding();

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    @Override
    protected void onViewCreated() {
        setContentView(getBinding());
        // Null when reflection fails, so subclasses must check mPresenter before use.
        mPresenter = getInstance(this);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
            mPresenter = null;
        }
        super.onDestroy();
    }

    private T getInstance(Object obj) {
        try {
            // Works only when the concrete subclass directly extends BaseFrameActivity with a
            // concrete class argument; otherwise a cast fails and is caught below.
            ParameterizedType pt = (ParameterizedType) (obj.getClass()
                    .getGenericSuperclass());
            Class<T> clazz = (Class<T>) pt
                    .getActualTypeArguments()[PARAMETERIZED_TYPE];
            // Needs an accessible no-argument constructor, or an exception caught below yields
            // null.
            return clazz.newInstance();
        } catch (ClassCastException | IllegalAccessException | InstantiationException e) {
            e.printStackTrace();
            Logger.e(e.getMessage());
            return null;
        }
    }

}
