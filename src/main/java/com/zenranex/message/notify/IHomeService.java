/*
 * Retrofit service declaring four POST calls, all sending their parameters as query strings. Three
 * take the full endpoint through @Url, so the caller supplies the address. report2Service uses a
 * fixed relative path resolved against the Retrofit base URL. Each returns a Call that the caller
 * must enqueue or execute.
 */
package com.zenranex.message.notify;

import com.component.model.NullEntity;
import com.component.model.OtherProfileBo;
import com.component.model.SaltEntity;
import com.component.model.UcenterListBo;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface IHomeService {



    @POST
    Call<OtherProfileBo> getProfileByCode(@Url String url, @Query("userCode") String userCode);


    @POST
    Call<SaltEntity> initlogin(@Url String url, @Query("loginname") String loginname, @Query("type") String type);

    @POST("review/report/insert")
    Call<NullEntity> report2Service(@Query("type") int type, @Query("parameter") int parameter, @Query("content") String content);

    /**
     * 作者的游戏列表
     */
    @POST
    Call<UcenterListBo> requestAuthorGamesList(@Url String url,
                                               @Query("userCode") String userCode,
                                               @Query("userId") String userId,
                                               @Query("pageId") int pageId,
                                               @Query("pageSize") String pageSize);

}
