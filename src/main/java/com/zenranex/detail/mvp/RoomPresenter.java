/*
 * Issues the room requests for one map and reports each outcome to a RoomContract.View. Room info,
 * the private room list, room creation and online status go through
 * creatRequest(IDetailService.class). The single-room status check uses the shared request()
 * service instead. Some failures reach the view through a fail callback and others appear only as
 * a toast, so callers cannot count on a failure callback from every method.
 */
package com.zenranex.detail.mvp;

import com.component.activity.AppConfig;
import com.component.activity.BasePresenter;
import com.component.model.NullEntity;
import com.component.model.UseOnlineStatus;
import com.core.retrofit.HttpDataEntity;
import com.core.retrofit.exception.HttpException;
import com.core.toaster.Toaster;
import com.core.utils.XXTEA;
import com.zenranex.detail.R;
import com.zenranex.detail.model.PrivateRoomBo;
import com.zenranex.detail.model.RoomInfoBo;
import com.zenranex.detail.service.IDetailService;

public class RoomPresenter extends BasePresenter<RoomContract.View> implements RoomContract.Presenter {

    public RoomPresenter(RoomContract.View pView) {
        super(pView);
    }

    /**
     * 获取房间信息
     */
    @Override
    public void requestRoomInfo(String mapId, int pageId, final String pageNum) {
        // The device id is encrypted with XXTEA under a fixed key string on each call and sent
        // along with the paging values.
        String encrypt = XXTEA.encrypt(AppConfig.DEVICE_ID, "08");
        creatRequest(IDetailService.class).requestRoomsInfo(mapId, encrypt, pageId, pageNum).enqueue(new BindCallback<RoomInfoBo>() {
            @Override
            public void succeed(RoomInfoBo pData) {
                super.succeed(pData);
                mView.respondRoomInfoSuccess(pData);
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // On failure the server message goes to the view rather than a toast, so the view
                // decides how to show it.
                mView.respondRoomInfoFail(pE.getMsg());
            }
        });
    }

    /**
     * 查询单个房间状态
     */
    @Override
    public void requestCheckRoomStatus(String mapId, String roomId) {
        request().queryGameHouseState(mapId, roomId).enqueue(new BindCallback<HttpDataEntity>() {
            @Override
            public void succeed(HttpDataEntity pData) {
                super.succeed(pData);
                // A success response still has its own code checked. Only code 1 reaches the view,
                // passed as the string "1" together with roomId, and any other code shows its
                // message as a toast.
                if (pData.getCode() == 1) {
                    mView.respondRoomStatus(String.valueOf(pData.getCode()), roomId);
                } else {
                    Toaster.show(pData.getMsg());
                }
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                // Only the six listed codes show a toast. Any other failure code is left to the
                // base callback, and the view hears nothing.
                if (pE.getCode() == 4000 || pE.getCode() == 4001
                        || pE.getCode() == 4002 || pE.getCode() == 4004
                        || pE.getCode() == 4005 || pE.getCode() == 4006) {
                    Toaster.show(pE.getMsg());
                }
            }
        });
    }

    /***
     * 同步游戏房间列表
     */
    @Override
    public void requestRoomList(String mapId, String mapName, String nick, String mapMaxPlayer) {
        creatRequest(IDetailService.class).requestPrivateRoomList(mapId, mapName, nick, mapMaxPlayer).enqueue(new BindCallback<PrivateRoomBo>() {
            @Override
            public void succeed(PrivateRoomBo pData) {
                super.succeed(pData);
                // A null body is dropped rather than passed on, so requestRoomListSuccess never
                // receives null from here.
                if (pData != null) {
                    mView.requestRoomListSuccess(pData);
                }
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }


    /**
     * 创建房间
     */
    @Override
    public void createRoom(String mapId, String mapName, String nick) {
        // The loading dialog opens before the request is sent, and nothing in this method closes
        // it again.
        mView.showLoadingDialog(mView.getContext().getString(R.string.detail_creat_loading), new boolean[]{true, true});
        creatRequest(IDetailService.class).requestCreateRoom(mapId, mapName, nick).enqueue(new BindCallback<NullEntity>() {
            @Override
            public void succeed(NullEntity pData) {
                super.succeed(pData);
                mView.createRoomSuccess();
            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                Toaster.show(pE.getMsg());
            }
        });
    }

    /***
     * 获取用户在线状态
     */
    @Override
    public void requestOnlineStatus(String openIdArray) {
        // openIdArray is passed on as one string, without being split or checked here.
        creatRequest(IDetailService.class).requestUseOnlineStatus(openIdArray).enqueue(new BindCallback<UseOnlineStatus>() {
            @Override
            public void succeed(UseOnlineStatus pData) {
                super.succeed(pData);
                mView.respondOnlineStatusSuccess(pData);


            }

            @Override
            public void failed(HttpException pE) {
                super.failed(pE);
                mView.respondOnlineStatusFail(pE.getMsg());
            }
        });
    }
}
