/*
 * Contract for locating a chat comment within its thread. It takes a notification id, a parent id,
 * the current comment id and a page size, and returns location info or the raw HttpException.
 */
package com.component.bussess;

import com.component.model.bean.ChatLocationInfo;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class GameChatLocationContract {
    public interface Presenter extends BasePresenter {
        void locationContract(String notifyId, String parentId, String currentCommentId,String pageSize);
    }

    public interface View extends BaseView {
        void locationContractSuccess(ChatLocationInfo pData);

        void locationContractFail(HttpException pE);
    }
}
