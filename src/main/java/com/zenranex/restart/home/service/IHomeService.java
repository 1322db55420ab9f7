/*
 * Declares the Retrofit endpoints that the home module calls. Each method becomes a POST request.
 * Its arguments go out as query parameters, either named one by one with @Query or passed as a
 * whole map with @QueryMap. The response body is converted into the model type wrapped by Call,
 * and nothing is sent until the caller executes or enqueues that Call. A path that starts with a
 * slash resolves from the host root, a path without one resolves against the base URL's path, and
 * methods that take @Url use the address the caller passes.
 */
package com.zenranex.restart.home.service;

import com.component.model.NullEntity;
import com.component.model.OtherProfileBo;
import com.component.model.SaltEntity;
import com.component.model.UcenterListBo;
import com.zenranex.restart.home.model.ClassificationBo;
import com.zenranex.restart.home.model.HomeEntity;
import com.zenranex.restart.home.model.HotGameBo;
import com.zenranex.restart.home.model.IntegralEntity;
import com.zenranex.restart.home.model.MagicGoldBuyBo;
import com.zenranex.restart.home.model.PlayerInfoBo;
import com.zenranex.restart.home.model.PlayerWearBo;
import com.zenranex.restart.home.model.RankBo;
import com.zenranex.restart.home.model.SearchHotOrHisoryEntity;
import com.zenranex.restart.home.model.ShowRoleBo;
import com.zenranex.restart.home.model.TypeListBo;

import java.lang.ref.Reference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IHomeService {
    /**
     * 获取首页数据
     */
    @POST("/game/v1/homePage")
    Call<HomeEntity> requestHome(@Query("modelType") String modelType);

    /**
     * Takes no parameters; the server chooses the nickname and returns it inside a ShowRoleBo.
     */
    @POST("/webop/app/v1/nick/random")
    Call<ShowRoleBo> requestRandomNick();

    /**
     * Each map entry is sent as its own query parameter, so the caller decides which role fields
     * go out.
     */
    @POST("/webop/app/v1/account/game/role/insert")
    Call<NullEntity> requestRoleInsert(@QueryMap Map<String, String> paramsMap);

    /**
     * 更新 或者拉取昵称服务的参数
     * loginname 字段
     */
    @POST
    Call<SaltEntity> initlogin(@Url String url, @Query("loginname") String loginname, @Query("type") String type);

    /**
     * 搜索热词
     */
    @POST("/game/v1/searchword")
    Call<SearchHotOrHisoryEntity> hotOrHistory(@Query("token") String token);

    /**
     * 积分记录的邀请提醒
     */
    @POST("webop/invitation/send-sms/remind")
    Call<NullEntity> requestRecordingList(@Query("id") int id);

    /**
     * 积分记录
     */
    @POST("/webop/invitation/promot/list")
    Call<IntegralEntity> requestRecordingList(@Query("pageId") int pageId, @Query("pageSize") String pageSize);

    /**
     * 分类
     */
    @POST("/game/v1/typeList")
    Call<TypeListBo> requestClassificationTypeList(@Query("type") int type);


    /**
     * The address comes entirely from the url argument; the user code and paging values are added
     * as query parameters, and pageSize is sent as text.
     */
    @POST
    Call<UcenterListBo> requestAuthorGamesList(@Url String url, @Query("userCode") String userCode, @Query("pageId") int pageId, @Query("pageSize") String pageSize);

    /**
     * Has the same query shape as requestAuthorGamesList, so the two requests differ only by the
     * url each caller passes.
     */
    @POST
    Call<UcenterListBo> requestAuthorGamesCreList(@Url String url, @Query("userCode") String userCode, @Query("pageId") int pageId, @Query("pageSize") String pageSize);

    /**
     * 热门游戏
     */
    @POST("/game/v1/hotMap")
    Call<HotGameBo> requestHotGameList(@Query("pageId") int pageid, @Query("pageSize") int pagesize, @Query("mapTar") int type);

    /**
     * 标签类型
     */
    @POST("/game/v1/tarMap")
    Call<HotGameBo> requestTagList(@Query("pageId") int pageid, @Query("pageSize") int pagesize, @Query("mapTar") int type, @Query("orderBy") int orderBy);

    /**
     * 举报
     */
    @POST("review/report/insert")
    Call<NullEntity> report2Service(@Query("type") int type, @Query("parameter") int parameter, @Query("content") String content);

    @POST("acc/v1/getProfileByCode")
    Call<OtherProfileBo> getProfileByOpenId(@Query("openId") String openId);

    /**
     * Posts to the same path as getProfileByOpenId; the only difference is that it sends userCode
     * instead of openId.
     */
    @POST("acc/v1/getProfileByCode")
    Call<OtherProfileBo> getProfileByCode(@Query("userCode") String userCode);

    @POST("/game/v1/typeMap")
    Call<ClassificationBo> requestClassificationList(@Query("pageId") int pageid, @Query("pageSize") int pagesize, @Query("type") int type);

    Reference requestShopCase(String ver, String requestId,
                             int rankPlan);

    //获取角色详情
    @POST("studio/diy/api/v2/diy/player/info")
    Call<PlayerInfoBo> requestShopCasePlayerInfo(@QueryMap Map<String, String> paramsMap);


    /**
     * Takes its parameters from a map, as requestShopCasePlayerInfo does, but the answer is
     * converted into the wear model.
     */
    @POST("studio/diy/api/v2/diy/player/suit")
    Call<PlayerWearBo> requestShopCasePlayerWear(@QueryMap Map<String, String> paramsMap);


    //获取排行榜
    @POST
    Call<RankBo> requestRanking(@Url String action);

    /**
     * All fields of this buy request come from the map, and the result arrives as a
     * MagicGoldBuyBo.
     */
    @POST("studio/diy/diy/v3/res/buy")
    Call<MagicGoldBuyBo> requestShopCaseBuy(@QueryMap Map<String, String> paramsMap);

    //根据资源id删除
    @POST("studio/diy/api/v2/diy/delete")
    Call<NullEntity> deleteByResId(@QueryMap Map<String, String> paramsMap);
}
