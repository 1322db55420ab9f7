/*
 * Sends the detail screen's network requests and routes the replies back to the view. Each method
 * starts one asynchronous call from request(), and its BindCallback runs the inherited succeed or
 * failed logic before doing anything else. Successes go to a matching mView method. Failures are
 * handled differently per request: some reach the view, and others only show a toast or write a
 * log line. No request here depends on another, so the view may issue them in any order.
 */
package com.zenranex.restart.home.details;

import com.component.activity.BaseApp;
import com.component.activity.BasePresenter;
import com.component.model.CheckIsPlay;
import com.component.model.DataIngarlEntity;
import com.component.model.NullEntity;
import com.component.model.search.DetailBanlanceInfo;
import com.component.model.search.DetailFolwerInfo;
import com.component.model.search.DetailModel;
import com.component.model.search.GroupMsgInfo;
import com.component.util.CheckTextUtil;
import com.component.util.NetUtil;
import com.core.logger.Logger;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.zenranex.restart.home.R;

public class DetailPresenter extends BasePresenter<DetailContract.View>
        implements DetailContract.Presenter {


    /**
     * The view passed here is handed to BasePresenter; the callbacks below reach it as mView,
     * which this class never reassigns.
     */
    public DetailPresenter(DetailContract.View pView) {
        super(pView);
    }

    @Override
    public void getDetailGame(String mapId) {

    }

    @Override
    public void toPlayGame(String userCode, String mapId) {
        // On failure the view is told through playGameFail, and a fixed network-error string is
        // toasted whatever the server said; the server message goes only to the log and the view.
        request().playGame(userCode, mapId).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                Logger.d("  toPlayGameGame  succeed ");
                mView.playGameSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d("  toPlayGameGame  pE " + pE.getMsg());
                mView.playGameFail(pE.getMsg());
                Toaster.show(BaseApp.mContext.getResources().getString(R.string.netword_error_txt));
            }
        });
    }

    @Override
    public void todeleteContect(String id) {

    }

    @Override
    public void sendCollect(String code, String id, String state) {
        // state is sent as given, with no check here. A failure only triggers
        // NetUtil.getNetWorkStart and a log line, so the view gets neither collectSucceed nor any
        // error callback.
        request().collectGame(code, id, state).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                Logger.d("   sendCollect search    " + pData);
                mView.collectSucceed(pData);

            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                NetUtil.getNetWorkStart();
                Logger.d("   sendCollect failed    " + pE.getMsg());
            }
        });
    }

    @Override
    public void sendDatailData(String mapId) {
        // This is the only request whose failure reaches the view with no message or code, because
        // requestDetailFailure takes no arguments.
        request().getGameDetails(mapId).enqueue(new BindCallback<DetailModel>() {
            @Override
            public void succeed(DetailModel pData) {
                super.succeed(pData);
                Logger.d("send DatailData  succeed  " + pData);
                mView.detailSucceed(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d("   sendDatailData  failed  " + pE.getMsg());
                mView.requestDetailFailure( );
            }
        });
    }

    @Override
    public void sendRecomment(String mapId, String status) {
        // A failure shows the server's message in a toast and skips the view, so after a failure
        // recommentSucceed is never called and the view gets no signal.
        request().setRecommendmap(mapId, status).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                Logger.d("  sendRecomment  pData " + pData);
                mView.recommentSucceed(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }

    @Override
    public void toShareGame(String mapId) {
        // Failure is logged only; the view hears about this request only when it succeeds.
        request().shareGame(mapId).enqueue(new BindCallback<DataIngarlEntity>() {
            @Override
            public void succeed(DataIngarlEntity pData) {
                super.succeed(pData);
                mView.shareSuccess(pData);
                Logger.d(" toShareGame succeed " + pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d(" toShareGame failed " + pE.getMsg());
            }
        });
    }

    @Override
    public void toReport(String type, String parameter, String content) {

        // This is the only request here that adds the token from CheckTextUtil.getToken, as its
        // first argument. Its reply is typed as NullEntity and is passed on to reportSuccess
        // unchanged.
        request().reportGame(CheckTextUtil.getToken(), type, parameter, content).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.reportSuccess(pData);
                Logger.d(" toReport succeed " + pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
                Logger.d(" toReport failed " + pE.getMsg());
            }
        });
    }

    @Override
    public void sendBanlance() {
        request().requestGetBanlance().enqueue(new BindCallback<DetailBanlanceInfo>() {
            @Override
            public void succeed(DetailBanlanceInfo pData) {
                super.succeed(pData);
                Logger.d(" sendBanlance succeed " + pData);
                mView.getBanlanceSuccedd(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // The view receives both the message and the code.
                mView.getBanlanceError(pE.getMsg(), pE.getCode());
                Logger.d(" sendBanlance failed " + pE.getMsg());
            }
        });
    }


    @Override
    public void sendFolwer(String code, String mapid, String num) {
        // All three arguments are logged before the request is sent, so the log records what was
        // asked for even when the reply fails.
        Logger.d(" sendFolwer succeed " + code);
        Logger.d(" sendFolwer succeed " + mapid);
        Logger.d(" sendFolwer succeed " + num);
        request().sendFolwer(code, mapid, num).enqueue(new BindCallback<DetailFolwerInfo>() {
            @Override
            public void succeed(DetailFolwerInfo pData) {
                super.succeed(pData);
                Logger.d(" sendFolwer succeed " + pData);
                mView.folwerSuccedd(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Failures here share getBanlanceError with sendBanlance, so the view handles a
                // failed send the same way as a failed balance fetch and receives the message and
                // code.
                mView.getBanlanceError(pE.getMsg(), pE.getCode());
                Logger.d(" sendFolwer failed " + pE.getCode());
            }
        });
    }

    @Override
    public void sendGroupData(String groupId) {
        request().sendGroupMsg(groupId).enqueue(new BindCallback<GroupMsgInfo>() {
            @Override
            public void succeed(GroupMsgInfo pData) {
                super.succeed(pData);
                Logger.d(" sendGroupData succeed " + pData);
                mView.getGroupMsgSuccedd(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // This request is also routed to getBanlanceError, making it the third to report
                // failure through that callback.
                mView.getBanlanceError(pE.getMsg(), pE.getCode());
                Logger.d(" sendGroupData failed " + pE.getCode());
            }
        });
    }

    @Override
    public void sendIsPlay(String mapId,String userCode) {
        // mapId comes first here, unlike toPlayGame, which takes userCode first. On failure only
        // the code is logged, and the view receives nothing.
        request().checkIsPlay(mapId,userCode).enqueue(new BindCallback<CheckIsPlay>() {
            @Override
            public void succeed(CheckIsPlay pData) {
                super.succeed(pData);
                Logger.d(" sendGroupData succeed " + pData);
                mView.checkIsPlay(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Logger.d(" sendGroupData failed " + pE.getCode());
            }
        });
    }
}
