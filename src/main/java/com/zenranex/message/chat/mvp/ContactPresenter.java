/*
 * Issues three independent ContactIService requests for the contact list screen: uploading phone
 * numbers to get matching users, paging a user's group applications, and counting them. Each
 * success goes to its own view method. Every failure calls the same nodata, so the view cannot
 * tell which request failed.
 */
package com.zenranex.message.chat.mvp;

import com.component.activity.BasePresenter;
import com.core.retrofit.exception.HttpException;
import com.zenranex.message.model.ContactInfo;
import com.zenranex.message.model.GroupCountInfo;
import com.zenranex.message.model.GroupListInfo;

/**
 * <p> 类说明：联系人列表的presenter层</p>
 */
public class ContactPresenter extends BasePresenter<ContactContract.View> implements ContactContract.Presenter {

    public ContactPresenter(ContactContract.View pView) {
        super(pView);
    }

    @Override
    public void uploadPhoneNumber(String phones) {

        creatRequest(ContactIService.class).uploadContact(phones).enqueue(new BindCallback<ContactInfo>() {
            @Override
            public void succeed(ContactInfo pData) {
                super.succeed(pData);
                mView.backUser(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.nodata();
            }
        });

    }

    @Override
    public void applyGroupList(String toUserCode, String pageId) {
        // The page size is fixed at "20" and sent as a string, while pageId chooses which page
        // comes back.
        creatRequest(ContactIService.class).applyGroupList(toUserCode, "20", pageId).enqueue(new BindCallback<GroupListInfo>() {
            @Override
            public void succeed(GroupListInfo pData) {
                super.succeed(pData);
                mView.backGroupList(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.nodata();
            }
        });

    }

    @Override
    public void applyGroupCount(String toUserCode) {
        // The count request has no paging arguments, so it is independent of the page currently
        // loaded by applyGroupList.
        creatRequest(ContactIService.class).applyGroupCount(toUserCode).enqueue(new BindCallback<GroupCountInfo>() {
            @Override
            public void succeed(GroupCountInfo pData) {
                super.succeed(pData);
                mView.backApplyGroupCount(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.nodata();
            }
        });

    }
}
