/*
 * Contract for posting a game chat message. It takes a map, a notification, a parent, a mentioned
 * user code and content. The view only gets a success callback with the returned entity.
 */
package com.component.bussess;

import com.component.model.DataIngarlEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;

public class GameChatContract {
    public interface Presenter extends BasePresenter {
        void sendChat(String mapId, String notifyId, String parentId, String atUserCode, String content);
    }

    public interface View extends BaseView {
        void sendChatSuccess(DataIngarlEntity pData);

    }

}
