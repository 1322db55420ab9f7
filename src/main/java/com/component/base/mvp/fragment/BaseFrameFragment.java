/*
 * Base fragment that creates its presenter by reflection and ties the presenter's life to the
 * fragment's view. When the view exists, it reads the first generic type argument declared on the
 * concrete subclass's superclass, instantiates that class and attaches itself as the presenter's
 * view. The presenter is unsubscribed when the view is destroyed and the reference is dropped on
 * detach. Between onViewCreated and onDetach, mPresenter may still be null if reflection failed,
 * so every use checks it first.
 */
package com.component.base.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.component.activity.BaseFragment;
import com.component.activity.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.logger.Logger;

import java.lang.reflect.ParameterizedType;

/**
 * MVP
 * 泛型获取
 */
public class BaseFrameFragment<T extends BasePresenter>  extends BaseFragment implements BaseView {


    /**
     * Index into getActualTypeArguments, so the presenter type must be the first type argument.
     */
    private static final int PARAMETERIZED_TYPE = 0;
    protected T mPresenter;



    @Override
    public View onCreateView(LayoutInflater inflater, Bundle savedInstanceState) {
        return super.onCreateView(inflater, savedInstanceState);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the view hierarchy exists before the presenter gets this fragment as
        // its view.
        mPresenter = getInstance(this);
        if (mPresenter != null) {
            Logger.d("class :: " + mPresenter.getClass().getSimpleName());
            mPresenter.attachView(this);
        }
    }

    /**
     * Works only when o's direct superclass is parameterized with a concrete class that has an
     * accessible no-argument constructor; otherwise the caught exception is printed and null is
     * returned.
     */
    private T getInstance(Object o) {
        try {
            return ((Class<T>)
                    ((ParameterizedType) (o.getClass()
                            .getGenericSuperclass())).getActualTypeArguments()[PARAMETERIZED_TYPE])
                    .newInstance();
        } catch (ClassCastException | IllegalAccessException | java.lang.InstantiationException e) {
            e.printStackTrace();
            return null;
        }
    }




    /**
     * Unsubscribes before super tears the view down.
     */
    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.unSubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter = null;
        }
    }
}
