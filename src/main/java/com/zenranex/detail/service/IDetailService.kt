/*
 * Declares the Retrofit HTTP calls that the detail screens use to load a map's rooms, list and
 * create private rooms, look up players' online status, and fetch recently met users. Every
 * endpoint is a POST whose arguments go into the URL query string rather than a request body. Each
 * method returns an unexecuted Call that the caller must execute or enqueue to receive the parsed
 * model.
 */
package com.zenranex.detail.service

import com.component.model.NullEntity
import com.component.model.UseOnlineStatus
import com.zenranex.detail.model.PrivateRoomBo
import com.zenranex.detail.model.RecentlyFriendListBo
import com.zenranex.detail.model.RoomInfoBo
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations. The path of requestCreateRoom has
 * no leading slash, so Retrofit resolves it relative to the base URL's path instead of the host
 * root. Paging values are sent as given, with pageSize passed as a string.
 */
interface IDetailService {
    /**
     * request map room list info
     */
    @POST("/studio/editor/room/plat/map/getMapRoomsInfo")
    fun requestRoomsInfo(
        @Query("mapId")
        mapId: String,
        @Query("signKey")
        signKey: String,
        @Query("pageNum")
        pageNum: Int,
        @Query("pageSize")
        pageSize: String
    ): Call<RoomInfoBo?>?

    /**
     * request private room list info
     */
    @POST("/game/app/v1/private/list")
    fun requestPrivateRoomList(
        @Query("mapId")
        mapId: String,
        @Query("mapName")
        mapName: String,
        @Query("nick")
        nick: String,
        @Query("mapMaxPlayer")
        mapMaxPlayer: String
    ): Call<PrivateRoomBo?>?

    /**
     * request user online status
     */
    @POST("/studio/editor/room/plat/playing/playerInfo")
    fun requestUseOnlineStatus(
        @Query("openIds")
        openIds: String
    ): Call<UseOnlineStatus?>?

    /**
     * request Create room info
     */
    @POST("game/app/v1/private/create")
    fun requestCreateRoom(
        @Query("mapId")
        mapId: String,
        @Query("mapName")
        mapName: String,
        @Query("nick")
        nick: String
    ): Call<NullEntity?>?

    /**
     * request Meet friend info
     */
    @POST("/im/app/v1/user/recentlyFriendList")
    fun requestMeet(
        @Query("userCode")
        userCode: String,
        @Query("pageId")
        pageId: Int,
        @Query("pageSize")
        pageSize: String
    ): Call<RecentlyFriendListBo?>?
}
