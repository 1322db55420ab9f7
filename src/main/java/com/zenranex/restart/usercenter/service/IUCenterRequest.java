/*
 * Retrofit service for the user center, where each method maps one POST endpoint and sends its
 * arguments as query parameters, plus multipart parts for feedback. Each method returns a Call
 * that the caller must execute or enqueue. Paths that begin with a slash resolve from the host
 * root of the base URL, while paths without one resolve relative to the base URL's path. Methods
 * taking @Url post to a caller-supplied address instead. Responses are parsed into the model types
 * by the converter the Retrofit instance is built with, except requestCity.
 */
package com.zenranex.restart.usercenter.service;

import com.component.model.ChangePassWordEntiy;
import com.component.model.DataGetRedEntity;
import com.component.model.NullEntity;
import com.component.model.ShopCaseBo;
import com.component.model.UcenterListBo;
import com.zenranex.restart.usercenter.model.ActivityDetailBo;
import com.zenranex.restart.usercenter.model.EventCenterBo;
import com.zenranex.restart.usercenter.model.FeedBackBo;
import com.zenranex.restart.usercenter.model.LoginInfoBo;
import com.zenranex.restart.usercenter.model.MotionCaptureBo;
import com.zenranex.restart.usercenter.model.ProfileBo;
import com.zenranex.restart.usercenter.model.SettingBo;
import com.zenranex.restart.usercenter.model.ShopCasePageBo;
import com.zenranex.restart.usercenter.model.ThumbBo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface IUCenterRequest {
    /**
     * Returns the raw ResponseBody, so the caller must parse it and close it.
     */
    @POST("/acc/v1/getCity")
    Call<ResponseBody> requestCity();

    /**
     * Takes no parameters, so any session identification must come from the client's shared setup
     * rather than this call.
     */
    @POST("/acc/v1/logout")
    Call<NullEntity> loginOut();

    /**
     * pageSize is passed as a string and pageId as an int, and both become plain query values. For
     * example, pageSize "20" with pageId 2 yields pageSize=20&pageId=2.
     */
    @POST("/game/v1/recommendMapList")
    Call<UcenterListBo> requestRecommendMapList(@Query("userCode") String userCode,
                                                @Query("pageSize") String pageSize,
                                                @Query("pageId") int pageId
    );

    /**
     * Keyed by userId, not the userCode used by the other map lists, and uses a relative v2 path.
     */
    @POST("game/v2/createMapList")
    Call<UcenterListBo> requestCreaterMap(@Query("userId") String userId,
                                          @Query("pageSize") String pageSize,
                                          @Query("pageId") int pageId
    );

    /**
     * Same paging triple as the recommend list, under a path relative to the base URL.
     */
    @POST("game/v1/collectMapList")
    Call<UcenterListBo> requestCollectMapList(@Query("userCode") String userCode,
                                              @Query("pageSize") String pageSize,
                                              @Query("pageId") int pageId
    );

    /**
     * Same paging triple again, and it returns the same UcenterListBo type, so callers can share
     * list handling.
     */
    @POST("game/v1/mapPlayList")
    Call<UcenterListBo> requestMapPlayList(@Query("userCode") String userCode,
                                           @Query("pageSize") String pageSize,
                                           @Query("pageId") int pageId
    );

    /**
     * 设置简介
     *
     * @return
     */
    @POST("/acc/v1/profile/setIntroduction")
    Call<NullEntity> modifySign(@Query("introduction") String introduction);

    /**
     * Sends the userId argument as account and pageId as pageNum, which is the paging name this
     * endpoint expects.
     */
    @POST("studio/diy/api/v3/xk/stage")
    Call<MotionCaptureBo> requestStashList(@Query("account") String userId, @Query("pageSize") String pageSize, @Query("pageNum") int pageId);

    /**
     * 获取个人信息
     */
    @POST("acc/v1/profile/get")
    Call<ProfileBo> getProfile(
        @Query("token") String token
    );
    /**
     * 设置个人资料
     */
    @POST("/acc/v1/profile/set")
    Call<ProfileBo> requestProfileSet2(@Query("nick") String nick,
                                       @Query("gender") String gender,
                                       @Query("birth") String birth,
                                       @Query("introduction") String introduction,
                                       @Query("province") String province,
                                       @Query("city") String city

    );

    /**
     * Posts to a caller-given URL, and each map entry becomes one query parameter. A null value in
     * the map makes Retrofit throw.
     */
    @POST
    Call<UcenterListBo> requestMineList(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Overload with fixed paging parameters. Java picks between the two overloads by argument
     * types.
     */
    @POST
    Call<UcenterListBo> requestMineList(@Url String url,
                                        @Query("userCode") String userCode,
                                        @Query("pageSize") String pageSize,
                                        @Query("pageId") int pageId);

    /**
     * 获取账号设置
     *
     * @param token
     * @return
     */
    @POST("acc/v1/account/get")
    Call<SettingBo> getSetting(@Query("token") String token
    );


    /**
     * 获取登录日志
     *
     * @param token
     * @param pageId
     * @param pageSize
     * @return
     */
    @POST("acc/v1/getLoginLogList")
    Call<LoginInfoBo> getLoginInfo(@Query("token") String token,
                                   @Query("pageId") int pageId, @Query("pageSize") int pageSize
    );

    //    提交反馈意见
    @Multipart
    @POST("/review/faceback/insert")
    Call<FeedBackBo> requestFeedBack(@Query("appVer") String appVer,
                                     @Query("osVer") String osVer,
                                     @Query("adId") String adId,
                                     @Query("osType") String osType,
                                     @Query("token") String token,
                                     @Query("type") int type,
                                     @Query("content") String content,
                                     @Query("userCode") String userCode,
                                     @Query("mapId") String mapId,
                                     @Query("contactWay") String contactWay,
                                     @Query("deviceId") String deviceId,
                                     @Part List<MultipartBody.Part> part
    );

    //webop/activity/list
    @POST("/webop/activity/list")
    Call<EventCenterBo> requestEventLit(@Query("pageId") int pageId, @Query("pageSize") int pageSize);

    //webop/activity/detail
    @POST("/webop/activity/detail")
    Call<ActivityDetailBo> requestEventDetail(@Query("id") int id);

    /**
     * All ids travel in the single idList query value, so the caller joins them into one string.
     */
    @POST("/game/v1/deleteMapPlay")
    Call<NullEntity> requestDeleteMapPlay(@Query("idList") String idList);

    /**
     * Every map entry becomes a query parameter, and a null value in the map makes Retrofit throw
     * instead of skipping it.
     */
    @POST("studio/diy/api/v2/diy/list/my")
    Call<ShopCaseBo> requestShopCase(@QueryMap Map<String, String> params);
    /**
     * 未过审内容
     */
    @POST("studio/diy")
    Call<NullEntity> requestShopCaseVerificationPass(@Query("type") String type);

    /**
     * 未过审内容
     */
    @Deprecated
    @POST("studio/diy")
    Call<ShopCasePageBo> requestShopCaseVerificationPassInner(@Query("type") String type, @Query("pageSize") String pageSize, @Query("pageId") int id);

    /**
     * Despite the upload path, all data goes as query parameters from the map, with no request
     * body part.
     */
    @POST("studio/diy/api/v3/xk/upload")
    Call<ThumbBo> updateThumb(@QueryMap Map<String, String> params);


    /**
     * An absolute URL replaces the base URL entirely, while a relative one resolves against it.
     */
    @POST
    Call<UcenterListBo> requestXkCallback(@Url String url, @QueryMap Map<String, String> params);

    /**
     * Sets one map's status to the given integer, identified by mapId.
     */
    @POST("/game/v1/ModifyMapStatus")
    Call<NullEntity> requestModifyMapStatus(@Query("mapId") String mapId, @Query("mapStatus") int mapStatus);


    /**
     * Removes a staged item by the account and actionId pair, where actionId matches the field
     * carried by CaptureBo entries from requestStashList.
     */
    @POST("studio/diy/api/v3/xk/delete")
    Call<NullEntity> deleteStage(@Query("account") String account, @Query("actionId") String actionId);

    /**
     * Starts email binding for the token's account. The code it yields is then submitted through
     * vCodeEmail.
     */
    @POST("acc/v1/send-sms/bind/email")
    Call<NullEntity> bindEmail(@Query("token") String token, @Query("email") String email);

    /**
     * Sends the token, old password, new password and osType together, and returns
     * ChangePassWordEntiy instead of NullEntity.
     */
    @POST("acc/v1/password/modify")
    Call<ChangePassWordEntiy> forgePassworld(@Query("token") String token, @Query("old") String oldPassword, @Query("password") String password,@Query("osType") String osType);

    /**
     * Needs the code produced by sendBingPhone, so that call must come first.
     */
    @POST("acc/v1/bind/mobile")
    Call<NullEntity> bingPhone(@Query("token") String token, @Query("mobile") String mobile,
                               @Query("code") String code, @Query("password") String password);

    /**
     * Starts mobile binding for the given number and token.
     */
    @POST("acc/v1/send-sms/bind")
    Call<NullEntity> sendBingPhone(@Query("token") String token, @Query("mobile") String mobile);

    /**
     * Same path as the next overload, but without a token query parameter.
     */
    @POST("acc/v1/bind/email")
    Call<DataGetRedEntity> vCodeEmail(@Query("email") String email, @Query("code") String code);

    /**
     * Identical to the overload above except that it adds the token; the server decides which form
     * it accepts.
     */
    @POST("acc/v1/bind/email")
    Call<DataGetRedEntity> vCodeEmail(@Query("token") String token, @Query("email") String email, @Query("code") String code);

    /**
     * Sends a report as an integer type, an integer parameter and free text content, with no token
     * parameter.
     */
    @POST("review/report/insert")
    Call<NullEntity> report2Service(@Query("type") int type, @Query("parameter") int parameter, @Query("content") String content);

}
