/*
 * Declares the Retrofit endpoints of the dress-up shop. They search commodities by tag with
 * paging, fetch skin colours, load and save a user's outfits, update body scale data, fetch
 * default action resources and post a guide-switch stat. Each method returns an unexecuted Call,
 * so the caller decides between enqueue and execute. Every argument is sent as a URL query
 * parameter, even on the POST endpoints.
 */
package com.zenranex.restart.shopwindow.inter

import com.component.model.GuideBo
import com.component.model.bean.ShopColor
import com.core.retrofit.HttpDataEntity
import com.zenranex.restart.shopwindow.bean.DecorationCommodity
import com.zenranex.restart.shopwindow.bean.DefaultActionResource
import com.zenranex.restart.shopwindow.bean.SaveWearGood
import com.zenranex.restart.shopwindow.bean.WearGood
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DecorationRequest {

    /**
     * Paged search: pageIndex and pageNums pick the page, while resTag and searchType select the
     * items.
     */
    @POST("/studio/editor/dress/main/v4/searchCommodity")
    fun getCommoditiesByTags(
        @Query("account") account: String,
        @Query("resTag") resTag: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageNums") pageNums: Int,
        @Query("searchType") searchType: Int
    ): Call<DecorationCommodity>

    @GET("/studio/editor/dress/main/v4/getSkinColor")
    fun getSkinColors(): Call<ShopColor>

    @POST("/studio/editor/dress/main/v4/userOutfits")
    fun getWearGoods(@Query("account") account: String): Call<WearGood>

    /**
     * The three lists arrive as strings already serialised by the caller, and they travel in the
     * query string rather than a request body.
     */
    @POST("/studio/editor/dress/main/v4/saveUserOutfits")
    fun saveUserOutfits(
        @Query("account") account: String,
        @Query("saveList") list: String,
        @Query("savePopList") popList: String,
        @Query("saveDanceList") danceList: String
    ): Call<SaveWearGood>

    /**
     * 修正引导开关
     */
    @POST("studio/diy/diy/v3/profile/stat")
    fun requestGuideSwitchOn(@QueryMap map: Map<String, String>): Call<GuideBo>

    /**
     * 保存用户形体数据
     */
    @POST("/studio/editor/dress/main/v4/updateBody")
    fun updateBody(
        @Query("account") account: String,
        @Query("scaleTypes") scaleTypes: String,
        @Query("scaleData") scaleData: String
    ): Call<HttpDataEntity>

    /**
     * 装扮动作，获取默认资源
     */
    @POST("/studio/editor/dress/main/v4/getDefaultDress")
    fun getActionDefaultResource(@Query("firstMenu") firstMenu: Int): Call<DefaultActionResource>
}
