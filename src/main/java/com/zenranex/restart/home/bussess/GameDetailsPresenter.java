/*
 * Binds a GameDetailsContract view to the common presenter base and exposes getDetailGame through
 * the contract's Presenter interface.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;

public class GameDetailsPresenter extends BasePresenter<GameDetailsContract.View> implements GameDetailsContract.Presenter {

    public GameDetailsPresenter(GameDetailsContract.View pView) {
        super(pView);
    }

    @Override
    public void getDetailGame(String token, final String infoId) {
    }
}
