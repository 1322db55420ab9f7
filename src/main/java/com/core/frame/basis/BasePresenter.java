package com.core.frame.basis;

/**
 * 各Contract中Presenter接口的公共父接口
 */
public interface BasePresenter {
}
