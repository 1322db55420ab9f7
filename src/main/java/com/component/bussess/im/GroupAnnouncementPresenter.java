/*
 * Sends group announcement reads and writes and group join requests, each as one asynchronous
 * call, and passes the response body to the matching View success method. Every failure goes to
 * the single requestFailure callback after the BindCallback base failure handling runs. A View
 * with several requests pending therefore gets no indication of which one failed.
 */
package com.component.bussess.im;

import com.component.activity.BasePresenter;
import com.component.model.DataJionGroupEnity;
import com.component.model.GroupAnnounceEntity;
import com.component.model.NullEntity;
import com.core.retrofit.exception.HttpException;

/**
 * Binds mView to GroupAnnouncementContract.View for the callbacks below.
 */
public class GroupAnnouncementPresenter extends BasePresenter<GroupAnnouncementContract.View> implements GroupAnnouncementContract.Presenter {
    public GroupAnnouncementPresenter(GroupAnnouncementContract.View pView) {
        super(pView);

    }

    @Override
    public void getGroupAnnouncement(String account, String groupId) {
        request().getGroupAnnouncement(account, groupId).enqueue(new BindCallback<GroupAnnounceEntity>() {
            @Override
            public void succeed(GroupAnnounceEntity pData) {
                super.succeed(pData);
                mView.getGroupAnnouncementSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure(pE);
            }
        });
    }

    @Override
    public void setGroupAnnouncement(String account, String groupId, String content) {
        // Sends the new content for groupId on behalf of account. The reply is a NullEntity rather
        // than the announcement, so success does not hand the stored text back.
        request().setGroupAnnouncement(account, groupId, content).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.setGroupAnnouncementSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure(pE);
            }
        });
    }

    @Override
    public void toGroupMember(String toaccount, String fromaccount, String groupId, String reason) {
        // The contract's toGroupMember is backed by the joinGroup request, with the arguments
        // passed in the same order.
        request().joinGroup(toaccount,fromaccount,groupId, reason).enqueue(new BindCallback<DataJionGroupEnity>() {
            @Override
            public void succeed(DataJionGroupEnity pData) {
                super.succeed(pData);
                mView.toGroupMemberSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.requestFailure(pE);
            }
        });
    }
}
