/*
 * Binds a GameDetailsCollectContract view to the common presenter base, so a screen can hold it as
 * that contract's Presenter for toCollectGame.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;

public class GameDetailsCollectPresenter extends BasePresenter<GameDetailsCollectContract.View> implements GameDetailsCollectContract.Presenter {

    public GameDetailsCollectPresenter(GameDetailsCollectContract.View pView) {
        super(pView);
    }

    @Override
    public void toCollectGame(String userCode, String mapId, String status) {
    }
}
