/*
 * A Retrofit interface declaring the HTTP calls for the chat module: a photo upload as a multipart
 * part, a pre-signed URL lookup by file extension, and searches for players to play together with.
 * Each method returns an unexecuted Call, so the caller decides whether to run it synchronously or
 * enqueue it.
 */
package com.zenranex.message.service

import com.component.model.NullEntity
import com.component.model.TogetherPlayerBo
import com.zenranex.message.model.ArticleBo
import com.zenranex.message.model.PreSignPhotoBo

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

@Suppress("UNUSED", "DeprecatedCallableAddReplaceWith")
interface IChatService {
    /**
     *  更新图像
     */
    @Deprecated("废弃")
    @POST
    @Multipart
    fun updatePostPhoto(@Url url: String, @Part file: MultipartBody.Part): Call<NullEntity>

    /**
     * isfull and updatePath go out as query parameters next to the multipart file part, and the
     * response is parsed as ArticleBo.
     */
    @POST("/system/api/file/upload")
    @Multipart
    fun requestPostPhoto(@Query("isfull") isfull: String, @Query("updatePath") updatePath: String, @Part file: MultipartBody.Part): Call<ArticleBo>


    /**
     * 获取预签名 url
     */

    @GET("/system/app/file/preUrl")
    fun requestSignUrl(@Query("extention") extention: String): Call<PreSignPhotoBo>


    /**
     * 一起玩中用户的搜索
     */
    @POST("/webop/invitation/promot/list")
    fun requestTogetherPlayer(@Query("keyword") keyword: String): Call<NullEntity>

    /**
     * 创建房间一起玩的人
     */
    @POST("/game/app/v1/recentlyFriend")
    fun requestTogetherFriends(@Query("userCode") userCode: String, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: String): Call<TogetherPlayerBo>


    /**
     * 创建房间一起玩的人
     */
    @POST("/game/app/v2/recentlyFriendHome")
    fun requestTogetherFriendHome(@Query("userCode") userCode: String): Call<TogetherPlayerBo.PlayersEntity>
}
