/*
 * Binds a GameDetailsRecContract view to the common presenter base and exposes torecommendGame
 * through the contract's Presenter interface.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;

public class GameDetailsRecPresenter extends BasePresenter<GameDetailsRecContract.View> implements GameDetailsRecContract.Presenter {

    public GameDetailsRecPresenter(GameDetailsRecContract.View pView) {
        super(pView);
    }

    @Override
    public void torecommendGame(String token, String mapId, String recommend) {
    }
}
