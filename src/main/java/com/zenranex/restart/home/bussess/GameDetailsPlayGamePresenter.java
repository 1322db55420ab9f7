/*
 * Binds a GameDetailsPlayGameContract view to the common presenter base, so a screen can hold it
 * as that contract's Presenter for toPlayGameGame.
 */
package com.zenranex.restart.home.bussess;

import com.component.activity.BasePresenter;

public class GameDetailsPlayGamePresenter extends BasePresenter<GameDetailsPlayGameContract.View> implements GameDetailsPlayGameContract.Presenter {

    public GameDetailsPlayGamePresenter(GameDetailsPlayGameContract.View pView) {
        super(pView);
    }

    @Override
    public void toPlayGameGame(String userCode, String mapId) {
    }
}
