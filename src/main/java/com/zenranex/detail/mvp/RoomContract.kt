/*
 * Declares the private room contract: the Presenter asks for room lists, room creation, room
 * status, room members and online status, and the View receives the replies. Failures arrive as a
 * plain message string, not as an HttpException. Room creation reports success with no payload.
 */
package com.zenranex.detail.mvp

import com.component.model.UseOnlineStatus
import com.core.frame.basis.BasePresenter
import com.core.frame.basis.BaseView
import com.zenranex.detail.model.PrivateRoomBo
import com.zenranex.detail.model.RoomInfoBo

class RoomContract {

    interface View : BaseView {
        //获取房间列表成功
        fun requestRoomListSuccess(pData: PrivateRoomBo)

        //创建房间成功
        fun createRoomSuccess()

        //检查房间状态返回
        fun respondRoomStatus(value: String, roomId: String)

        // 获取房间信息
        fun respondRoomInfoSuccess(roomInfoBo: RoomInfoBo)

        // 获取房间信息失败
        fun respondRoomInfoFail(msg: String)

        // 在线状态接口
        fun respondOnlineStatusSuccess(useOnlineStatus: UseOnlineStatus)
        fun respondOnlineStatusFail(msg: String)

    }

    interface Presenter : BasePresenter {

        /**
         * 方法功能：请求房间列表
         */
        fun requestRoomList(mapId: String, mapName: String, nick: String, mapMaxPlayer: String)

        /**
         * 方法功能：创建房间
         */
        fun createRoom(mapId: String, mapName: String, nick: String)

        /**
         * 方法功能：检查房间状态
         */
        fun requestCheckRoomStatus(mapId: String, roomId: String)

        // 查询房间内玩家信息
        fun requestRoomInfo(mapId: String, pageId: Int, pageNum: String)

        //在线状态
        fun requestOnlineStatus(openIdArray: String)
    }
}
