/*
 * Pairs reading and writing a group's announcement, and sending a join request, with a View that
 * has one success callback per request.
 */
package com.component.bussess.im;

import com.component.model.DataJionGroupEnity;
import com.component.model.GroupAnnounceEntity;
import com.component.model.NullEntity;
import com.core.frame.basis.BasePresenter;
import com.core.frame.basis.BaseView;
import com.core.retrofit.exception.HttpException;

/**
 * 群公告
 */
public class GroupAnnouncementContract {
    public interface View extends BaseView {

        void getGroupAnnouncementSuccess(GroupAnnounceEntity pEntity) ;

        void setGroupAnnouncementSuccess(NullEntity pEntity);

        void toGroupMemberSuccess(DataJionGroupEnity pEntity);

        /**
         * All three requests share this one failure callback, so the callback alone does not say
         * which request failed.
         */
        void requestFailure(HttpException pException);
    }

    public interface Presenter extends BasePresenter {

        void getGroupAnnouncement(String account, String groupId);

        void setGroupAnnouncement(String account, String groupId, String content);

        void toGroupMember(String toaccount, String fromaccount, String groupId, String reason);
    }
}
