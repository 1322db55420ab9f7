/*
 * Game-share presenter that hands its view to the base presenter constructor; toShareGame sends no
 * request, so nothing here ever calls the view's shareSuccess.
 */
package com.component.bussess;

import com.component.activity.BasePresenter;

/**
 * @packageName com.component.bussess
 */
public class GameDetailsSharePresenter extends BasePresenter<GameDetailsShareContract.View> implements GameDetailsShareContract.Presenter {
    public GameDetailsSharePresenter(GameDetailsShareContract.View mView) {
        super(mView);
    }

    @Override
    public void toShareGame(String mapId) {
        // intentionally does nothing
    }
}
