/*
 * Declares the played-list screen: a paged list request and a deletion of played entries by an id
 * list string, each with its own callbacks; list failures carry no details, while deletion
 * failures pass the HttpException.
 */
package com.zenranex.restart.usercenter.activity.bussess;

import com.component.model.NullEntity;
import com.component.model.UcenterListBo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class UserCenterPlayedContract {
    public interface View extends BaseView {
        void requestFailure();

        void deleteSuccess(NullEntity data);

        void deleteFailure(HttpException pE);

        void playedListSuccess(UcenterListBo data);
    }

    public interface Presenter extends BasePresenter{
        void requestPlayGameList(String tK, String pageSize, int page);

        void deletePlayed(String idList);
    }

}
