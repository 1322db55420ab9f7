/*
 * MVP contract for system notifications. The presenter issues four list requests, and the view
 * gets one success callback per request. All four report failures through the one shared
 * getSystemMsgFail callback. User ids, types and paging values are all passed as strings.
 */
package com.zenranex.message.notify;

import com.component.model.MsgSystemEnity;
import com.component.model.MsgSystemitemEnity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

public class MsgNotificationContract {
    public interface View extends BaseView{
        void getSystemListSuccess(MsgSystemEnity pData);
        void getSystemGameSuccess(MsgSystemitemEnity pData);
        void getSystemUpdateSuccess(MsgSystemitemEnity pData);
        void getSystemMsgSuccess(MsgSystemitemEnity pData);
        void getSystemMsgFail(HttpException pE);
    }
    public interface Presenter extends BasePresenter{
        void getSystemList(String userCode, String type, String showType);
        void getSystemGame(String userId, String type, String showType, String pageId, String pageSize);
        void getSystemUpdate(String userId, String type, String pageId, String pageSize);
        void getSystemMsg(String userId, String type, String pageId, String pageSize);
    }
}
