/*
 * Contract for a paged map list that can also change one map's load status. Each request has its
 * own success method on the view, but both share a single requestFailure that carries no error
 * detail.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class CreationPlayedContract {
    public interface View extends BaseView {
        void playedListSuccess(UcenterListBo ucenterListBo);

        void requestFailure();

        void modifyStateSuccess(NullEntity ucenterListBo);

    }

    public interface Presenter extends BasePresenter {
        void requestPlayGameList(String userCode, String pageSize, int pageId);

        void modifyGameState(String mapId, int loadMapStatus);
    }
}
