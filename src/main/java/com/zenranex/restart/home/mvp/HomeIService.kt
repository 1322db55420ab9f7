/*
 * Retrofit declarations of the home and search endpoints, all sent as POST with their arguments as
 * URL query parameters, not as a request body.
 */
package com.zenranex.restart.home.mvp

import com.component.model.HomeNotifyInfo
import com.component.model.PopupInfo
import com.zenranex.restart.home.model.FindModel
import com.zenranex.restart.home.model.HistoryModel
import com.zenranex.restart.home.model.RankModel
import com.zenranex.restart.home.model.RecommendModel
import com.zenranex.restart.home.model.SearchRecommentModel

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each method returns an unstarted Retrofit Call, so nothing is sent until the caller executes or
 * enqueues it.
 */
interface HomeIService {
    /**
     * The deprecation marker warns callers at compile time but still leaves the endpoint callable.
     */
    @Deprecated(message = "废弃 2021/6/4")
    @POST("/game/v2/rankList")
    fun getRankData(): Call<RankModel>

    /**
     * The argument named modelType travels under the query key "token".
     */
    @POST("/game/v1/searchword")
    fun hotOrHistory(@Query("token") modelType: String): Call<SearchRecommentModel>

    /**
     * The mapTar argument is sent under the key "rankId".
     */
    @POST("/webop/app/v1/rank/map/list")
    fun getRecentData(
        @Query("pageId") pageId: String,
        @Query("pageSize") pageSize: String,
        @Query("rankId") mapTar: String
    ): Call<RecommendModel>

    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of from the host root.
     */
    @POST("game/v1/mapPlayList")
    fun getHistoryPlayData(
        @Query("userCode") userOpenid: String,
        @Query("pageId") pageId: Int,
        @Query("pageSize") pageSize: String
    ): Call<HistoryModel>

    /**
     * Here mapTar is sent under the key "type", not "rankId" as in getRecentData.
     */
    @POST("/game/app/v1/findMapList")
    fun getFindData(
        @Query("pageId") pageId: String,
        @Query("pageSize") pageSize: String,
        @Query("type") mapTar: String
    ): Call<FindModel>

    //获取弹窗
    @POST("/webop/system/popup/info")
    fun sendPopup(): Call<PopupInfo>

    /***
     * 获取消息入口个数接口
     */
    @POST("/notify/news/v2/bubble/count")
    fun homeMsgCount(
        @Query("userCode") userCode: String,
        @Query("showType") showType: String,
        @Query("appVer") osVer: String
    ): Call<HomeNotifyInfo>
}
