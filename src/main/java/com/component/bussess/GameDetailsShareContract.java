/*
 * Pairs the presenter and view interfaces for sharing a game: the presenter takes a map id, and
 * the view is told of success with an empty result.
 */
package com.component.bussess;

import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

/**
 * @packageName com.component.bussess
 */
public class GameDetailsShareContract {
    public interface Presenter extends BasePresenter {
        void toShareGame(String mapId);
    }

    public interface View extends BaseView {
        void shareSuccess(NullEntity nullEntity);
    }
}
