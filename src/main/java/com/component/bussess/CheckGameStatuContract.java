/*
 * Contract for checking a map's game status. The view receives the status entity on success, or
 * the raw HttpException on failure.
 */
package com.component.bussess;

import com.component.model.GameStatulEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class CheckGameStatuContract {


    public interface View extends BaseView {

        void toCheckGameStatuSuccess(GameStatulEntity pData);

        void toCheckGameStatuFail(HttpException pE);
    }


    public interface Presenter extends BasePresenter {

        void toCheckGameStatu(String mapId);

    }
}
