/*
 * Declares the HTTP contract the app uses to reach its backend, covering account login and
 * registration, verification codes, profile and third-party binding, DIY resource publishing,
 * search, group chat, notifications, comments, game status, scores, rankings, exchange codes,
 * tutorials and host lookup. Every member is an abstract function carrying Retrofit annotations,
 * and a Retrofit instance generates the implementation at runtime. That implementation turns each
 * invocation into a request against the configured base URL and returns a Call whose response body
 * is converted into the declared model type. Every argument travels as a URL query parameter, even
 * on POST, so no method sends a request body. The interface holds no state and enforces no call
 * order, and each invocation yields a fresh Call that the caller must execute or enqueue itself.
 */
package com.component.network

import com.component.model.AppVersion
import com.component.model.BiEnity
import com.component.model.ChatReplyEnity
import com.component.model.CheckCanPlayModel
import com.component.model.CheckExchangeCodeModel
import com.component.model.CheckIsPlay
import com.component.model.CommentIsReadInfo
import com.component.model.CommentMsgInfo
import com.component.model.CommonHttpEntity
import com.component.model.ConfigBean
import com.component.model.DataGetRedEntity
import com.component.model.DataIngarlEntity
import com.component.model.DataJionGroupEnity
import com.component.model.DivCreateInfo
import com.component.model.DiyDetailBo
import com.component.model.DiyDetailInfo
import com.component.model.ExchangeActivityCodeModel
import com.component.model.FeedBackEnity
import com.component.model.FilterTextBo
import com.component.model.FilterTextEntiy
import com.component.model.GameChatEnity
import com.component.model.GameStatulEntity
import com.component.model.GetGarlListEnity
import com.component.model.GroupAnnounceEntity
import com.component.model.GuideBo
import com.component.model.IdentityEntity
import com.component.model.InitBo
import com.component.model.MoreVerEnity
import com.component.model.MsgSystemEnity
import com.component.model.MsgSystemitemEnity
import com.component.model.NullEntity
import com.component.model.OtherProfileBo
import com.component.model.PassInfoBo
import com.component.model.PopupInfo
import com.component.model.Questionnaire
import com.component.model.RankingEnity
import com.component.model.RealNameAndReceiveModel
import com.component.model.ReplyLocationInfo
import com.component.model.ScreenshotBo
import com.component.model.SendCodeEnity
import com.component.model.SettingBo
import com.component.model.ShopCaseBo
import com.component.model.SystemIsReadInfo
import com.component.model.SystemMsgInfo
import com.component.model.ThirdGetBindInfo
import com.component.model.UcenterListBo
import com.component.model.UnityTagsBo
import com.component.model.UserEntity
import com.component.model.VideoCreationEnity
import com.component.model.VideoTypeEnity
import com.component.model.WordCreationEnity
import com.component.model.bean.ChatLocationInfo
import com.component.model.bean.DivUpdateEntity
import com.component.model.search.DetailBanlanceInfo
import com.component.model.search.DetailFolwerInfo
import com.component.model.search.DetailModel
import com.component.model.search.GroupMsgInfo
import com.component.model.search.SearchClear
import com.component.model.search.SearchHotOrHisory
import com.component.model.search.SearchModel
import com.component.search.SearchUserBo
import com.core.retrofit.HttpDataEntity
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface IAllRequest {

    /**
     * 第三方登录
     *
     * @param osType 系统类型 iphone / android
     * @param type wechat / qq / sina
     * @param openId openId
     * @param adId adId
     * @param nick nick
     * @param gender male / female
     * @param birth strDate
     * @param province
     * @param city
     */
    @POST("acc/v1/third/login")
    fun thirdLogin(@Query("osType") osType: String?,
                   @Query("type") type: String,
                   @Query("openId") openId: String,
                   @Query("adId") adId: String?,
                   @Query("nick") nick: String,
                   @Query("gender") gender: String,
                   @Query("birth") birth: String,
                   @Query("province") province: String,
                   @Query("city") city: String): Call<UserEntity>

    /**
     * 第三方登录
     *
     * @param osType 系统类型 iphone / android
     * @param type wechat / qq / sina
     * @param openId openId
     * @param adId adId
     * @param nick nick
     * @param gender male / female
     * @param birth strDate
     * @param province
     * @param city
     * @param unionId unionId 微信的需要
     */
    @POST("acc/v1/third/login")
    fun thirdLogin(@Query("osType") osType: String?,
                   @Query("type") type: String,
                   @Query("openId") openId: String,
                   @Query("adId") adId: String?,
                   @Query("nick") nick: String,
                   @Query("gender") gender: String,
                   @Query("birth") birth: String,
                   @Query("province") province: String,
                   @Query("unionId") unionId: String,
                   @Query("city") city: String): Call<UserEntity>

    // 第三方登录绑定
    @POST("acc/v1/third/bind")
    fun bindthird(@Query("token") token: String,
                  @Query("type") type: String,
                  @Query("openId") openId: String,
                  @Query("unionId") unionId: String,
                  @Query("nick") nick: String): Call<UserEntity>

    // 检查第三方账号是否可用
    @POST("acc/app/v1/check/thirdIsAvailable")
    fun checkRegistered(@Query("type") type: String,
                        @Query("openId") openId: String,
                        @Query("unionId") adId: String,
                        @Query("osType") osType: String): Call<NullEntity>

    //游客登陆
    @POST("acc/v1/login/tourist")
    fun logingTourist(): Call<UserEntity>

    // token登录
    @POST("/acc/v1/login/token")
    fun requestTokenLogin(@Query("token") token: String): Call<UserEntity>

    /**
     * 手机号注册
     */
    @POST("acc/v1/reg")
    fun phoneRegist(@Query("mobile") email: String,
                    @Query("code") code: String,
                    @Query("password") password: String): Call<UserEntity>

    /**
     * 邮箱注册
     *
     * @param email
     * @param code
     * @param password
     * @return
     */
    @POST("acc/v1/reg/email")
    fun emailRegister(@Query("email") email: String,
                      @Query("code") code: String,
                      @Query("password") password: String): Call<UserEntity>

    /**
     * 发送验证码 手机注册
     *
     * @param email
     * @return
     */
    @POST("acc/v1/send-sms/reg")
    fun smsRegist(@Query("mobile") email: String): Call<SendCodeEnity>


    /**
     * 发送验证码 邮箱注册
     *
     * @param email
     * @return
     */
    @POST("acc/v1/send-sms/reg/email")
    fun smsRegistEmal(@Query("email") email: String): Call<SendCodeEnity>

    // 校验手机验证码
    @POST("acc/v1/checkcode")
    fun checkVerCode(@Query("mobile") email: String, @Query("code") code: String, @Query("flag") osType: String): Call<NullEntity>

    // 校验邮箱验证码
    @POST("acc/v1/checkcode/email")
    fun checkVerCodeEmail(@Query("email") email: String, @Query("code") code: String, @Query("flag") osType: String): Call<NullEntity>


    /**
     * Sends the same token and type keys that bindthird uses, but without openId, unionId or nick,
     * so the request names only the account and the platform to detach. The path has no leading
     * slash, which means it is appended to the base URL path just as bind is. The declared result
     * is NullEntity, so callers learn the outcome from the HTTP response and whatever that model
     * carries, not from returned account data.
     */
    @POST("acc/v1/third/unbind")
    fun unBindthird(@Query("token") token: String, @Query("type") type: String): Call<NullEntity>

    //游戏初始化
    @POST("/acc/v1/init")
    fun requestInit(): Call<InitBo>

    /**
     * Takes no arguments, so the request URL is fixed and carries no query string from the caller.
     * Unlike requestInit just above it, the path has no leading slash. With a base URL ending in
     * /api/, it therefore resolves to /api/acc/v1/account/get, while requestInit resolves to
     * /acc/v1/init at the host root. The response is converted into SettingBo.
     */
    @POST("acc/v1/account/get")
    fun getSetting(): Call<SettingBo>


    /**
     * 账户名密码登陆
     *
     * @param name
     * @return
     */
    @POST("acc/v1/login/password")
    fun dologin(@Query("accountName") name: String, @Query("password") pwd: String, @Query("oldPassword") oldPwd: String): Call<UserEntity>


    /**
     * 邮箱登录
     */
    @POST("acc/v1/login/password/email")
    fun dologinEmail(@Query("accountName") name: String, @Query("password") pwd: String, @Query("oldPassword") oldPwd: String): Call<UserEntity>

    /**
     * 忘记密码短信
     *
     * @param code
     * @param mobile
     * @param password
     * @return
     */
    @POST("/acc/v1/password/reset")
    fun resetPwd(@Query("mobile") mobile: String, @Query("code") code: String, @Query("password") password: String): Call<NullEntity>


    /**
     * 忘记密码邮箱
     *
     * @param code
     * @param mobile
     * @param password
     * @return
     */
    @POST("/acc/v1/password/reset/email")
    fun resetPwdEmail(@Query("email") mobile: String, @Query("code") code: String, @Query("password") password: String): Call<NullEntity>


    /**
     * 检测是否允许游客登陆
     *
     * @return
     */
    @POST("acc/v1/check/allowTouristLogin")
    fun checkDeviceStatus(): Call<NullEntity>


    /**
     * 获取游戏状态
     *
     * @param id
     * @return
     */
    @POST("/game/v3/checkMapStatus")
    fun CheckMapStatus(@Query("id") id: String): Call<GameStatulEntity>


    /**
     * 获取弹层信息
     */
    @POST("/webop/system/popup/info")
    fun popup(): Call<PopupInfo>

    /**
     * Older text check that sends the text under the key content and returns the raw ResponseBody,
     * so Retrofit applies no model conversion and the caller parses the bytes itself. An OkHttp
     * ResponseBody holds the underlying connection until it is read or closed, so every caller
     * must close it. Kotlin picks this overload when requestFilter is called with a single String,
     * and each use raises a deprecation warning at compile time.
     */
    @Deprecated("")
    @POST("notify/verify/text")
    fun requestFilter(@Query("content") content: String): Call<ResponseBody>

    /**
     * This overload shares the name requestFilter with the deprecated one above, and Kotlin tells
     * them apart by parameter list: a call with (String, Int, Long) lands here. It sends the text
     * under the key text rather than content. Retrofit writes type and id in their decimal string
     * form, so text "hi", type 2 and id 15 produce text=hi&type=2&id=15, with the text
     * URL-encoded. The leading slash roots the path at the host, and the result is converted into
     * FilterTextBo.
     */
    @POST("/ai/api/audit/2.0/text")
    fun requestFilter(
            @Query("text") text: String,
            @Query("type") type: Int,
            @Query("id") id: Long
    ): Call<FilterTextBo>

    // 文本内容检测
    @POST("system/check/v2/text/content")
    fun CheckTextFilter(@Query("type") type: Int, @Query("id") id: Int, @Query("text") text: String): Call<FilterTextEntiy>

    //修改性别和昵称等接口
    @POST("/acc/v1/profile/set")
    fun requestProfileSet(@Query("nick") nick: String, @Query("gender") gender: String, @Query("birth") birth: String, @Query("introduction") introduction: String, @Query("province") province: String, @Query("city") city: String): Call<NullEntity>

    //判断游戏是否可玩
    @POST("/acc/app/v1/check/canPlay")
    fun checkCanPlay(@Query("userCode") userCode: String): Call<CheckCanPlayModel>

    /**
     * 绑定邮箱验证码接口
     * email: String
     * */
    @POST("acc/v1/send-sms/bind/email")
    fun bindEmail(@Query("email") email: String): Call<SendCodeEnity>


    /**
     * 绑定邮箱接口
     * email: String
     * code:验证码
     * password:密码设置
     * */
    @POST("acc/v1/bind/email")
    fun bindEmail(@Query("email") email: String, @Query("code") code: String, @Query("password") password: String): Call<NullEntity>


    /**
     * 获取上传diy地址
     */
    @POST
    fun sendUploadRequest(
            @Url url: String?,
            @Query("account") account: String): Call<String?>

    /**
     * 请求diy详情
     *
     * @param account
     * @param id
     * @return
     */
    @Deprecated("废弃")
    @POST
    fun requestDiyDetailInfo(@Url url: String?,
                             @Query("account") account: String,
                             @Query("id") id: String

    ): Call<DiyDetailInfo>

    /**
     * 新的diy详情接口
     */
    @POST("studio/diy/diy/v3/detail/dist")
    fun requestDiyDetailInfoV3(@Query("account") account: String,
                               @Query("id") id: String,
                               @Query("dist") dist: Int

    ): Call<DiyDetailInfo>

    //商品
    @POST("studio/diy/diy/v3/res/goods")
    fun requestShopWinDowList(@QueryMap map: Map<String, String>): Call<ShopCaseBo>


    /**
     * diy , publish , create
     * @param account
     * @param resTags
     * @return
     */
    @POST("studio/diy/diy/v3/pub/create")
    fun divCreate(@Query("account") account: String,
                  @Query("resTags") resTags: String): Call<DivCreateInfo>

    /**
     * 步骤完成
     * @param resguid
     * @param account
     * @param actionId
     * @return
     */
    @POST("studio/diy/diy/v3/pub/done")
    fun divStepDone(
            @Query("account") account: String,
            @Query("resGuid") resguid: String,
            @Query("actionId") resName: String): Call<NullEntity?>


    /**
     * 上传
     * @param account
     * @param resguid
     * @param resName
     * @param fileStr
     * @param fileType
     * @param uploadfile
     * @return
     */
    @POST("studio/diy/diy/v3/pub/upload")
    fun divuploading(
            @Query("account") account: String,
            @Query("resGuid") resguid: String,
            @Query("resName") resName: String,
            @Query("fileStr") fileStr: String,
            @Query("fileType") fileType: Int?,
            @Query("uploadfile") uploadfile: String?): Call<DivUpdateEntity>


    /**
     * 商品上架下架
     * @param account
     * @param resguid
     * @param onsale
     */
    @POST("studio/diy/diy/v3/res/sale")
    fun diyOnSale(@Query("account") account: String,
                  @Query("resGuid") resguid: String,
                  @Query("onSale") onsale: Int): Call<NullEntity>

    // 删除diy资源
    @POST("studio/diy/diy/v3/res/delete")
    fun deleteDiyByResId(@Query("account") account: String,
                         @Query("resId") resid: String): Call<NullEntity?>


    /**
     * Sends no parameters. The trailing slash in the path is kept as written, so the request URL
     * ends in capture/, and removing or adding that slash changes the address requested. The body
     * type is nullable NullEntity?. Retrofit's Response.body() is null for unsuccessful responses
     * and for 204 or 205 replies, so callers must handle a null body.
     */
    @POST("studio/diy/diy/xk/capture/")
    fun requestXkCapture(): Call<NullEntity?>

    /**
     * 获取游戏状态(新盒子)
     * @param mapid
     * @param roomid
     * @return
     */
    @GET("/studio/editor/room/plat/room/check")
    fun queryGameHouseState(
            @Query("mapid") mapid: String,
            @Query("roomid") roomid: String): Call<HttpDataEntity?>

    /**
     * 获取游戏状态（专属房）
     * @param gameId
     * @param owner
     * @return
     */
    @POST("/studio/editor/room/room/single/check")
    fun CheckPrivateRoomStatus(@Query("gameId") gameId: String,
                               @Query("owner") owner: String): Call<GameStatulEntity?>

    /**
     * 盒子内消息推送气泡数上报并持久化
     * @param userCode
     * @param bubbleCount
     * @return
     */
    @POST("/notify/app/v1/im/bubbleCount/save")
    fun notifyBubbleCount(@Query("userCode") userCode: String?,
                          @Query("bubbleCount") bubbleCount: String): Call<HttpDataEntity>

    /**
     * 零元创作商品上架
     * @param account
     * @param resguid
     * @param price
     * @return
     */
    @POST("studio/diy/api/v2/diy/pub/sale")
    fun divonsale(@Query("account") account: String,
                  @Query("resguid") resguid: String,
                  @Query("price") price: String,
                  @Query("onsale") onsale: Int): Call<DivCreateInfo>

    /**
     * 按商品id请求diy详情
     */
    @POST
    fun requestDiyDetailByGoodsId(
            @Url url: String,
            @Query("account") account: String,
            @Query("official") official: String,
            @Query("id") id: String
    ): Call<DiyDetailBo>

    /**
     * 请求物品详情
     */
    @GET
    fun requestDiyDetailByResId(@Url url: String, @Query("account") account: String, @Query("id") id: String): Call<DiyDetailBo>

    // 商品详情
    @POST("studio/diy/diy/v3/detail/dist")
    fun requestGoodsDetail(
            @Query("account") account: String,
            @Query("id") id: String,
            @Query("dist") dist: Int
    ): Call<DiyDetailInfo>

    /**
     * 更新创作道具信息
     */
    @POST("studio/diy/diy/v3/res/update")
    fun updatedDiyPublishInfoV3(@Query("account") account: String,
                                @Query("resGuid") resguid: String,
                                @Query("resContext") resContext: String,
                                @Query("resName") resName: String): Call<NullEntity?>

    /**
     * 创作基础信息
     * @param account
     * @param resguid
     * @param resContext
     * @param resName
     * @param resTags
     * @return
     */
    @Deprecated("")
    @POST("studio/diy/api/v2/diy/pub/update")
    fun updatedDiyPublishInfo(
            @Query("account") account: String,
            @Query("resGuid") resguid: String,
            @Query("resContext") resContext: String,
            @Query("resName") resName: String,
            @Query("resTags") resTags: String,
            @Query("onSale") onSale: Int,
            @Query("price") price: String?): Call<DivCreateInfo>


    /**
     * 搜索
     *
     * /game/v1/search
     * keyword:关键字
     * pageId:页数
     * pageSize:每页大小
     */
    @POST("/game/v1/search")
    fun search(@Query("keyword") keyword: String, @Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<SearchModel>

    // 获取搜索热词和历史
    @POST("/game/v1/searchword")
    fun searchHotOrListory(): Call<SearchHotOrHisory>

    /**
     * 搜索接口
     * %搜索的key
     * pageId 页码
     * pageSize 每页的条数
     */
    @POST("/acc/app/v1/profile/nick")
    fun requestFilterFriends(@Query("nickName") nick: String, @Query("pageId") pageId: Int, @Query("pageSize") pageSize: String): Call<SearchUserBo>


    // 清除搜索记录
    @POST("/game/v1/searchword/clear")
    fun searchDelete(): Call<SearchClear>


    /**
     * 同意进群，拒绝进群
     */
    @POST("/im/app/v1/group/request")
    fun joinGroup(@Query("toUserCode") toUserCode: String, @Query("fromUserCode") fromUserCode: String, @Query("groupId") groupId: String, @Query("reason") reason: String): Call<DataJionGroupEnity>

    /**
     * 群消息
     */
    @POST("/im/app/v1/loadRemoteMessages")
    fun sendGroupMsg(@Query("groupId") groupId: String): Call<GroupMsgInfo>

    // 系统消息通知
    @POST("/notify/news/v2/system/list")
    fun systemMgs(@Query("userCode") userCode: String, @Query("type") type: String, @Query("showType") showType: String, @Query("appVer") osVer: String, @Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<SystemMsgInfo>

    // 系统通知首页
    @POST("/notify/news/v2/system/homePage")
    fun systemNotification(@Query("userCode") userCode: String, @Query("type") type: String, @Query("showType") showType: String): Call<MsgSystemEnity>

    // 系统通知列表
    @POST("/notify/news/v2/system/List")
    fun systemNotificationGame(@Query("userCode") userId: String, @Query("type") type: String, @Query("showType") showType: String, @Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<MsgSystemitemEnity>

    // 系统通知跳转定位
    @POST("/review/game/reply/location")
    fun systemNotificationMsg(@Query("userId") userId: String, @Query("type") type: String, @Query("parentId") pageId: String, @Query("pageSize") pageSize: String): Call<MsgSystemitemEnity>

    // 系统通知跳转定位
    @POST("/review/game/reply/location")
    fun systemNotificationUpdate(@Query("userId") userId: String, @Query("type") type: String, @Query("parentId") pageId: String, @Query("pageSize") pageSize: String): Call<MsgSystemitemEnity>

    // 评论回复
    @POST("/notify/news/v2/comment/list")
    fun commentMgs(@Query("userCode") userCode: String, @Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<CommentMsgInfo>

    // 信息接口是否已读
    @POST("/notify/news/v2/system/info")
    fun systemIsRead(@Query("id") id: String): Call<SystemIsReadInfo>

    // 点赞信息已读
    @POST("/review/game/reply/location")
    fun commentIsRead(@Query("notifyId") notifyId: String, @Query("parentId") pageId: String, @Query("currentCommentId") currentCommentId: String, @Query("pageSize") pageSize: String): Call<CommentIsReadInfo>

    // 跳转 -- 评论
    @POST("/review/game/reply/location")
    fun replyLocation(@Query("notifyId") notifyId: String, @Query("parentId") pageId: String, @Query("currentCommentId") currentCommentId: String, @Query("pageSize") pageSize: String): Call<ReplyLocationInfo>


    /**
     * 创作道具-创作中
     * resourceId 资源id
     * start  排序方式
     */
    @POST("studio/diy/diy/v3/res/list")
    fun requestShopCase(
            @QueryMap map: Map<String, String>
    ): Call<ShopCaseBo?>


    /**
     * 创作道具-创作中
     * resourceId 资源id
     * start  排序方式
     */
    @POST
    fun requestShopCase(
            @Url url: String?,
            @QueryMap map: Map<String, String>
    ): Call<ShopCaseBo?>

    //引导教程开启的接口
    @POST("studio/diy/diy/v3/profile/stat")
    fun requestGuideSwitchOn(@QueryMap map: Map<String, String>): Call<GuideBo>


    /**
     * 生产/开发环境 域名的config文件接口
     * @return
     */
    @POST("/system/pub/system/version/host")
    fun requestHost(): Call<PassInfoBo?>

    // 获取版本信息
    @POST("/webop/system/version/host")
    fun requestVersion(): Call<AppVersion>


    /**
     * 获取域名列表
     */
    @POST
    fun requestInnerPassOversean(
            @Url url: String?
    ): Call<PassInfoBo>


    /**
     * 获取东南亚域名列表
     */
    @POST
    fun requestSouthEastAsiaHost(
            @Url url: String?
    ): Call<PassInfoBo>

    //获取diy标签
    @POST("studio/diy/diy/v3/res/tags")
    fun requestUnityShopCaseTags(): Call<UnityTagsBo>


    /*--------------------------个人中心部分开始------------------------*/
    @POST("acc/v1/getProfileByCode")
    fun getProfileByCode(@Query("userCode") userCode: String): Call<OtherProfileBo>

    /**
     * Calls the same endpoint as getProfileByCode and converts the reply into the same
     * OtherProfileBo, but sends the key openId instead of userCode. Both methods take a single
     * String, so Kotlin could not overload them by signature, which is why they carry different
     * names. Callers pick the one that matches the identifier they hold. Changing the path of one
     * does not change the other.
     */
    @POST("acc/v1/getProfileByCode")
    fun getProfileByOpenId(@Query("openId") openId: String): Call<OtherProfileBo>

    // 设置昵称
    @POST("acc/v1/profile/set")
    fun requestSetNickName(@Query("token") token: String, @Query("nick") nick: String): Call<NullEntity>

    // 获取第三方绑定情况
    @POST("acc/v1/profile/get/third")
    fun getThird(@Query("token") token: String): Call<ThirdGetBindInfo>

    // 实名认证
    @POST("acc/v1/profile/identity")
    fun realNameAuthentication(@Query("token") token: String, @Query("name") name: String, @Query("idcard") idcard: String): Call<IdentityEntity>


    /**
     * 截图 user id 回调
     */
    @POST("acc/v1/accountInfo")
    fun screenshot(@Query("userCode") userCode: String): Call<ScreenshotBo>


    /**
     * 房 田  删除
     * id
     */
    @POST("review/game/remove")
    fun deleteGameType(@Query("token") token: String, @Query("id") id: String): Call<NullEntity?>


    /**
     * 创作中心列表
     */
    @POST("game/v1/createPrivateMapList")
    fun getVerGamePrivate(@Query("userId") userId: String, @Query("mapStatus") mapStatus: String,
                          @Query("pageSize") pageSize: String, @Query("pageId") pageId: String
    ): Call<UcenterListBo>


    //个人中心绑定游戏栏
    @POST("game/v1/recordsList")
    fun getVerGameRecordList(@Query("id") mapId: String): Call<MoreVerEnity>

    //反馈问题
    @POST("game/v1/reviewInfo")
    fun verGameResion(@Query("recordsId") pageId: String): Call<FeedBackEnity>

    // 收藏\取消收藏
    @POST("game/v1/collectMap")
    fun collectGame(@Query("userCode") userCode: String, @Query("mapId") mapId: String, @Query("status") status: String): Call<DataIngarlEntity>

    // 评论
    @POST("review/game/insert")
    fun gameInsert(
            @Query("mapId") mapId: String,
            @Query("notifyId") notifyId: String,
            @Query("parentId") parentId: String,
            @Query("atUserCode") atUserCode: String,
            @Query("content") content: String
    ): Call<DataIngarlEntity>


    // userId:id   mapId: 游戏id  pageId:页数  pageSize:大小
    @POST("review/game/list")
    fun gameInsertList(
            @Query("mapId") mapId: String,
            @Query("token") userCode: String,
            @Query("pageId") pageId: String,
            @Query("pageSize") pageSize: String
    ): Call<GameChatEnity>

    // 回复
    // userId:id   mapId: 游戏discussionId   token:token
    @POST("review/game/insert")
    fun revertComment(
            @Query("mapId") mapId: String,
            @Query("parentId") parentId: String,
            @Query("atUserCode") atUserCode: String,
            @Query("content") content: String,
            @Query("notifyId") notifyId: String
    ): Call<DataIngarlEntity>

    // 回复列表
    // userId:id   mapId: 游戏id  pageId:页数  pageSize:大小
    @POST("review/game/reply/list")
    fun gameReplyList(
            @Query("id") id: String,
            @Query("userCode") userCode: String,
            @Query("pageId") pageId: String,
            @Query("pageSize") pageSize: String
    ): Call<ChatReplyEnity>

    // 游戏评论我的气泡通知跳转
    @POST("review/game/reply/location")
    fun getChatLocation(@Query("notifyId") notifyId: String,
                        @Query("parentId") parentId: String,
                        @Query("currentCommentId") currentCommentId: String, @Query("pageSize") pageSize: String): Call<ChatLocationInfo>

    // 游戏举报
    // userId:id   mapId: 游戏id  type : 类型
    @POST("review/report/insert")
    fun reportGame(@Query("token") userCode: String, @Query("type") type: String, @Query("parameter") status: String, @Query("content") content: String): Call<NullEntity?>

    // 同步游戏日志
    // userCode:id   type : 类型
    @POST
    fun gameUnityLog(@Url url: String,
                     @Query("type") type: String,
                     @Query("version") version: String,
                     @Query("mac") mac: String,
                     @Query("os") os: String,
                     @Query("userCode") userCode: String,
                     @Query("desc") desc: String,
                     @Query("mapId") mapId: String,
                     @Query("pidSid") pidSid: String,
                     @Query("flag") flag: Int,
                     @Query("timegap") timegap: String
    ): Call<NullEntity?>

    // 同步游戏日志
    // type : 类型
    @POST
    fun gameUnityLogV2(@Url url: String,
                       @Query("type") type: String,
                       @QueryMap map: Map<String, String>
    ): Call<NullEntity?>

    // 游玩游戏
    // userCode:id   mapId: 游戏id
    @POST("game/v1/playMap")
    fun playGame(@Query("userCode") userCode: String, @Query("mapId") mapId: String): Call<DataIngarlEntity?>

    // 游戏分享
    // mapId: 游戏id
    @POST("game/v1/share")
    fun shareGame(@Query("mapId") mapId: String): Call<DataIngarlEntity?>

    // 游戏评审
    // mapId: 游戏id  status 状态
    @POST("game/v1/recommendMap")
    fun setRecommendmap(@Query("mapId") mapId: String, @Query("status") status: String): Call<DataIngarlEntity?>


    // 获取详情
    // mapId: 游戏id
    @POST("game/v1/mapInfo")
    fun getGameDetails(@Query("mapId") mapId: String): Call<DetailModel>

    // 获取详情
    // mapId: 游戏id
    @POST("game/v1/mapInfo")
    fun getGameDetails(@Query("token") token: String, @Query("mapId") mapId: String): Call<DetailModel>

    // 点赞
    /**
     * @param mapId
     * @param num
     */
    @POST("/game/v1/insertVote")
    fun sendFolwer(@Query("userCode") userCode: String, @Query("mapId") mapId: String, @Query("num") num: String): Call<DetailFolwerInfo>


    // 获取余额
    @POST("/newaccount/score/getScore")
    fun requestGetBanlance(): Call<DetailBanlanceInfo>

    // 回到家,签到
    @POST("acc/v1/socre/receive")
    fun getIngarlList(@Query("token") token: String): Call<GetGarlListEnity?>


    // 回到家,推送
    @POST("acc/v1/socre/nofity")
    fun getIngarlRed(@Query("token") token: String): Call<DataGetRedEntity?>


    // 回到家,推送
    @POST("newaccount/score/insertForPlayTime")
    fun getIngarl(@Query("token") token: String, @Query("playTime") playTime: String): Call<DataGetRedEntity?>


    /**
     * 换设备截图 .基本资料。
     * @param userCode
     * @return
     */
    @POST("acc/v1/accountInfo")
    fun getbiResult(@Query("userCode") userCode: String): Call<BiEnity>

    // 获取积分
    @POST("/webop/app/v1/score/getPop")
    fun checkShowStoreReview(
    ): Call<CommonHttpEntity<Boolean>>

    // 领取积分
    @POST("/webop/app/v1/score/updatePopStatus")
    fun updateShowStoreReview(@Query("userCode") userCode: String?): Call<CommonHttpEntity<Any>>


    // 领取奖品
    @POST("webop/app/v1/realname/receive")
    fun takePrize(@Query("lotteryGoodId") prizeId: String?): Call<CommonHttpEntity<Any>>


    /**
     * Sends no parameters and returns the prize state as an Int wrapped in CommonHttpEntity, so
     * the caller reads the number from that wrapper and interprets it. It shares the relative
     * webop/app/v1/realname prefix with takePrize above it. realNameAndReceive below, however,
     * uses a leading slash, so under a base URL that has its own path segment these endpoints
     * resolve to different locations.
     */
    @POST("webop/app/v1/realname/getState")
    fun checkPrizeState(): Call<CommonHttpEntity<Int>>


    /**
     * 查询实名认证和领取奖品的状态
     */
    @POST("/webop/app/v1/realname/realNameAndReceive")
    fun realNameAndReceive(@Query("token") token: String, @Query("userName") userName: String, @Query("userCard") userCard: String, @Query("selfUserCode") selfUserCode: String, @Query("lotteryGoodId") lotteryGoodId: String): Call<RealNameAndReceiveModel>


    /**
     * 游戏排行榜
     * @return
     */
    @POST("/game/v1/rankingListMap")
    fun getRankingRecordList(): Call<RankingEnity>

    /**
     * 周排行
     * @return
     */
    @POST("/game/v1/weekRankingListMap")
    fun getRankingRecordWeekList(): Call<RankingEnity>

    /**
     * 新榜单详情
     *  rankId ---  排行榜id
     */
    @POST("/game/v2/rankMapList")
    fun getRankingRecordv2List(@Query("rankId") rankId: String, @Query("pageSize") pageSize: String, @Query("pageId") pageId: String): Call<RankingEnity>

    /**
     * Sends the code under exchangeCode and the user under userCode. userCode is nullable: when it
     * is null, Retrofit omits that key, so an exchangeCode of A1 with a null userCode produces
     * only exchangeCode=A1. The reply is converted into CheckExchangeCodeModel, and nothing in
     * this method redeems the code.
     */
    @POST("/webop/app/v1/exchange/checkExchangeCode")
    fun checkExchangeCode(@Query("exchangeCode") exchangeCode: String, @Query("userCode") userCode: String?): Call<CheckExchangeCodeModel>

    /**
     * Uses the same exchangeCode and userCode keys as checkExchangeCode, including the rule that a
     * null userCode drops the key. It adds gift and equipment, which are non-null here, so Kotlin
     * requires a value for each even if that value is empty. Both methods sit under the
     * root-anchored /webop/app/v1/exchange path, and the outcome is converted into
     * ExchangeActivityCodeModel.
     */
    @POST("/webop/app/v1/exchange/exchangeActivityCode")
    fun exchangeActivityCode(@Query("exchangeCode") exchangeCode: String, @Query("userCode") userCode: String?, @Query("gift") gift: String, @Query("equipment") equipment: String): Call<ExchangeActivityCodeModel>

    /**
     * 获取编辑问卷是否弹出
     */
    @POST("webop/app/v1/questionnaire/enter")
    fun requestUseList(): Call<Questionnaire>


    /**
     * Reads a group's announcement using userCode and groupId. Within this interface it is the
     * only method that returns GroupAnnounceEntity, so the stored text is read back through it.
     * The path begins with a slash and resolves from the host root, like the other im/app/v1/group
     * endpoints here.
     */
    @POST("/im/app/v1/group/announ")
    fun getGroupAnnouncement(@Query("userCode") userCode: String, @Query("groupId") groupId: String): Call<GroupAnnounceEntity>

    /**
     * Sends the same userCode and groupId keys as getGroupAnnouncement plus the new text, which
     * Retrofit URL-encodes into the query string. The reply is NullEntity and carries no
     * announcement. To see what is stored after a change, the caller must issue a separate
     * getGroupAnnouncement call.
     */
    @POST("/im/app/v1/group/announ/modify")
    fun setGroupAnnouncement(@Query("userCode") userCode: String, @Query("groupId") groupId: String, @Query("text") text: String): Call<NullEntity>

    /**
     * 判断游戏是否已经游玩
     *
     * @param mapId
     * @return
     */
    @POST("game/app/v1/checkIsPlay")
    fun checkIsPlay(@Query("mapId") mapId: String, @Query("userCode") userCode: String): Call<CheckIsPlay>


    // 获取系统弹窗版本信息
    @POST("/system/pub/app/v1/version/appinfo?type=android")
    fun checkUpgrade(): Call<ConfigBean>


    // 获取视频分类
    @POST("webop/course/category")
    fun requestVideoCategoryType(): Call<VideoTypeEnity>



    // 视频列表
    @POST("webop/course/video/list/app")
    fun requestVideoList(@Query("categoryType") categoryType: String, @Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<VideoCreationEnity>

    // 文字列表
    @POST("webop/course/text/list")
    fun requestWordList(@Query("categoryType") categoryType: String, @Query("pageId") pageId: String, @Query("pageSize") pageSize: String): Call<WordCreationEnity>


    // 点击视频
    @POST("webop/course/watch/video")
    fun toPlayVideo(@Query("id") id: String): Call<NullEntity>

    // 点击文字
    @POST("/webop/course/watch/text")
    fun toPlayWord(@Query("id") id: String): Call<NullEntity>


    /*
 *

  用户名字绑定 */
    @POST("acc/app/v1/bind/username")
    fun bindingUserName(@Query("username") userCode: String, @Query("password") password: String): Call<NullEntity>


    // 注册账号
    @POST("/acc/pub/app/v1/reg/username")
    fun registerUserName(@Query("username") userCode: String, @Query("password") password: String, @Query("rePassword") rePassword: String): Call<UserEntity>


    // 绑定
    @POST("/acc/pub/app/v1/reg/username")
    fun bindUserName(@Query("username") username: String, @Query("password") password: String, @Query("rePassword") rePassword: String): Call<UserEntity>


    //绑定手机号
    @POST("acc/v1/bind/mobile")
    fun bindPhone(@Query("token") token: String, @Query("mobile") mobile: String, @Query("code") code: String, @Query("password") password: String): Call<NullEntity>

    //忘记密码验证码
    @POST("/acc/v1/send-sms/password")
    fun forgetPasswordSms(@Query("mobile") email: String): Call<SendCodeEnity>

    //忘记密码验证码
    @POST("/acc/v1/send-sms/password/email")
    fun forgetPasswordSmsEmail(@Query("email") email: String): Call<SendCodeEnity>
}
