/*
 * Retrofit interface for the chat module's HTTP endpoints. Each method builds a POST whose
 * arguments travel as URL query parameters rather than a request body. Each returns a Call that
 * does nothing until the caller enqueues or executes it. Presenters obtain an instance through
 * creatRequest and attach BindCallback handlers to these calls.
 */
package com.zenranex.message.chat.mvp

import com.component.model.HomeNotifyInfo
import com.core.retrofit.HttpDataEntity
import com.zenranex.message.chat.buddy.BuddyBean
import com.zenranex.message.model.ChatInviteGameBo
import com.zenranex.message.model.ChatUserStateBo
import com.zenranex.message.model.ContactInfo
import com.zenranex.message.model.FirendLastState
import com.zenranex.message.model.FirendLineState
import com.zenranex.message.model.GameRoomBo
import com.zenranex.message.model.GroupCountInfo
import com.zenranex.message.model.GroupListInfo
import com.zenranex.message.model.RecUserInfo
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactIService {
    /**
     * 检测手机通讯录列表是否注册
     */
    @POST("/acc/app/v1/profile/mobiles")
    fun uploadContact(@Query("mobileList") userCode: String): Call<ContactInfo>


    /**
     * 获取入群申请数
     */
    @POST("/im/app/v1/group/unReadRequestCount")
    fun applyGroupCount(@Query("ownerUserCode") userCode: String): Call<GroupCountInfo>

    /**
     *获取入群申请列表
     */
    @POST("/im/app/v1/group/request/list")
    fun applyGroupList(@Query("toUserCode") userCode: String,
                          @Query("pageSize") pageSize:  String,
                          @Query("pageId") pageId: String
    ): Call<GroupListInfo>

    /**
     * 入群申请
     */
    @POST("/im/app/v1/group/request/modify")
    fun applyGroupApply(@Query("toUserCode") toUserCode: String,
                    @Query("fromUserCode") fromUserCode:  String,
                    @Query("groupId") groupId: String,
                    @Query("status") status: Int
    ): Call<HttpDataEntity>

    /**
     * 获取消息未读数
     */
    @POST("/notify/news/v2/bubble/count")
    fun count(@Query("userCode") userCode: String,
              @Query("showType") showType: String,
              @Query("appVer") osVer:String
    ): Call<HomeNotifyInfo>

    /**
     * Takes one user code and parses the reply as RecUserInfo.
     */
    @POST("/im/app/v1/user/findRecommenFriendList")
    fun getSearchRecFriends(@Query("userCode") userCode: String): Call<RecUserInfo>

    /**
     * userIds is a single string, so any list of ids must already be joined into one value before
     * the call.
     */
    @POST("/im/app/v1/user/findDisConnectUserInfoList")
    fun getOfflineFriend(@Query("userIds") userIds: String): Call<BuddyBean>

    /**
     * The value is sent under the userCode query name even though the Kotlin parameter is called
     * userIds; only the annotation name reaches the server.
     */
    @POST("/im/app/v1/user/findUserOnlineFriend")
    fun getOnlineBuddies(@Query("userCode") userIds: String): Call<BuddyBean>

    /**
     * Shares its path and query name with queryChatUserState, so FirendLineState and
     * ChatUserStateBo are two parsings of the same response shape.
     */
    @POST("/im/app/v1/user/checkUserOnlineStatus")
    fun firendState(@Query("userIds") userIds: String): Call<FirendLineState>

    /**
     * ChatUserPlayGamePresenter passes one id here and reads only the first entry of the reply.
     */
    @POST("/im/app/v1/user/checkUserOnlineStatus")
    fun queryChatUserState(@Query("userIds") userId: String): Call<ChatUserStateBo>

    /**
     * Same path as firendLastState; openIds is sent as userCodeList, and the reply is parsed into
     * ChatInviteGameBo instead of FirendLastState.
     */
    @POST("/game/app/v2/lastTogether")
    fun getInviteGame(@Query("userCodeList") openIds: String): Call<ChatInviteGameBo>

    @POST("/game/app/v2/lastTogether")
    fun firendLastState(@Query("userCodeList") userCodeList: String): Call<FirendLastState>

    /**
     * Retrofit writes pageNum and pageSize into the query string as decimal text, while mapId is
     * sent as given.
     */
    @POST("/studio/editor/room/plat/map/getMapRoomsInfo")
    fun getRooms( @Query("pageNum") pageNum : Int, @Query("pageSize") pageSize: Int, @Query("mapId") mapId:String): Call<GameRoomBo>
}
