/*
 * Presenter for the message screen. It loads system hints and comment replies, posts a reply to a
 * comment, marks items read and locates a reply in its thread. Each request is enqueued through
 * request() with a BindCallback that runs the base handler, then logs and updates mView. List
 * loads report failure to noData with an empty tag, a failed reply lookup uses the tag
 * "replyLocation", and commentIsRead gives the view nothing back.
 */
package com.zenranex.message.notify;

import android.text.TextUtils;

import com.component.activity.BasePresenter;
import com.component.model.CommentIsReadInfo;
import com.component.model.CommentMsgInfo;
import com.component.model.DataIngarlEntity;
import com.component.model.ReplyLocationInfo;
import com.component.model.SystemIsReadInfo;
import com.component.model.SystemMsgInfo;
import com.component.network.HttpCode;
import com.component.util.StringUtil;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;

import retrofit2.Call;

public class MsgPresenter extends BasePresenter<MsgContract.View> implements MsgContract.Presenter {

    public MsgPresenter(MsgContract.View pView) {
        super(pView);
    }

    @Override
    public void systemHintData(String userCode, String showType, String pageType,
                               String os, String pageId, String pageSize) {
        // All six query values are forwarded by position. On success, the view gets the whole
        // SystemMsgInfo.
        Call<SystemMsgInfo> call = request().systemMgs(userCode,
                showType, pageType, os, pageId, pageSize);
        call.enqueue(new BindCallback<SystemMsgInfo>() {
            @Override
            public void succeed(SystemMsgInfo pData) {
                super.succeed(pData);
                Logger.d("  systemHineData     " + pData);
                mView.setSystemHintData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // An empty tag marks a failed list load, as opposed to the "replyLocation" tag
                // below.
                mView.noData("");

            }
        });
    }

    @Override
    public void CommentBackData(String userCode, String pageId, String pageSize) {
        Call<CommentMsgInfo> info = request().commentMgs(userCode, pageId, pageSize);
        info.enqueue(new BindCallback<CommentMsgInfo>(){
            @Override
            public void succeed(CommentMsgInfo pData) {
                super.succeed(pData);
                Logger.d("   CommentBackData succeed  " + pData);
                mView.setCommentBackData(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.noData("");
                Logger.d("   CommentBackData failed  " + pE.getMsg());
            }
        });
    }

    public void revertComment(String mapId, String commentId,String isAtUser, String content,String id) {
        Call<DataIngarlEntity> info = request().revertComment(mapId, commentId,isAtUser, content,id);
        info.enqueue(new BindCallback<DataIngarlEntity>(){
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                // A data.status of "0" counts as accepted and sends 1 to the view. Any other
                // status, including null, hands data.labels to StringUtil.blockingHandle and gives
                // the view no callback.
                if(TextUtils.equals(pData.data.status, "0")){
                    mView.revertSucceed(1);
                } else {
                    StringUtil.blockingHandle(pData.data.labels);
                }
                Logger.d("   revertComment succeed  " + pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // A request failure sends 0, distinct from the success value 1 above.
                mView.revertSucceed(0);
                Logger.d("   revertComment failed  " + pE.getMsg());
            }
        });
    }

    public void systemIsRead(String id) {
        Call<SystemIsReadInfo> isRead = request().systemIsRead(id);
        isRead.enqueue(new BindCallback<SystemIsReadInfo>(){
            @Override
            public void succeed(SystemIsReadInfo pData) {
                super.succeed(pData);
                // The read result reaches the view only on success; a failure is just logged.
                mView.systemRead(pData);
                Logger.d("   systemIsRead succeed  " + pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d("   systemIsRead failed  " + pE.getMsg());
            }
        });
    }

    public void replyLocation(String type, String id,String currentCommentId, String pageSize) {
        Call<ReplyLocationInfo> call = request().replyLocation(type, id,currentCommentId, pageSize);
        call.enqueue(new BindCallback<ReplyLocationInfo>(){
            @Override
            public void succeed(ReplyLocationInfo pData) {
                super.succeed(pData);
                Logger.d("   replyLocation succeed  " + pData);
                // The view gets only childCode and parentCode from the lookup, not the whole
                // response.
                mView.replyLocationData(pData.childCode, pData.parentCode);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // A failure coded HttpCode.LOGIN_LOSE skips noData, so only other failure codes
                // trigger the view's no-data handling.
                if(pE.getCode() != HttpCode.LOGIN_LOSE){
                    mView.noData("replyLocation");
                }
                Logger.d("   replyLocation failed  " + pE.getMsg());
            }
        });

    }

    /**
     * Both callbacks only run the base handlers, so the view is never told how the read request
     * turned out.
     */
    public void commentIsRead(String type, String id,String currentCommentId, String pageSize) {
        Call<CommentIsReadInfo> info = request().commentIsRead(type, id,currentCommentId, pageSize);
        info.enqueue(new BindCallback<CommentIsReadInfo>(){

            @Override
            public void succeed(CommentIsReadInfo pData) {
                super.succeed(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
            }
        });
    }


}
