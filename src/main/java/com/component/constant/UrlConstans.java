/*
 * Holds the app's network addresses: a group of mutable, host-dependent fields, then many fixed
 * relative endpoint paths for the account, game, review, notification, DIY, IM and dress-up
 * services. Loading the class picks a host type into typHost from ConstantPool.isOversean and
 * AppConfig.PKG_NAME. It also builds FILE_PROVIDE_URL from BaseApp.mContext, so the class must not
 * load before that context is set. initURL hands typHost to changeHostUrl, optionally after
 * replacing it with a stored value, and changeHostUrl forwards it to AppHostKt.operator. The host
 * fields such as BASE_URL start empty and are not written anywhere in this class, and the dress
 * URL getters read H5_BASE_URL at call time.
 */
package com.component.constant;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.core.sptool.SpManager;

import java.util.HashMap;

public class UrlConstans {


    /**
     * Host type passed to AppHostKt.operator. Java runs this initializer before the static block
     * below, so the block's choice replaces 0 during class loading. initURL then reads the result
     * as its default and may overwrite it.
     */
    public static  int typHost = 0;


    static {

        // Overseas builds choose between 11 and 8 depending on the package name; every other build
        // gets 4. Only these three values are ever set here at class load.
        if(ConstantPool.isOversean)
        {
            {
                // The two package-name constants are compile-time constants, so they can be read
                // here even though they are declared near the end of the class. An overseas build
                // whose PKG_NAME equals either the release or the debug constant gets 11; any
                // other overseas package gets 8.
                if (UrlConstans.PACKAGENAME_SOUTHEASTASIA.equals(AppConfig.PKG_NAME) ||UrlConstans.PACKAGENAME_SOUTHEASTASIA_DEBUG.equals(AppConfig.PKG_NAME)) {
                    typHost = 11;
                }else{
                    typHost = 8;

                }}

        }else {//国内
            typHost = 4;
        }
    }


    /**
     * BASE_URL and the string fields that follow start empty and are never written in this class.
     * They keep that value until code outside this class assigns them, so reading them earlier
     * gives an empty result.
     */
    public static String BASE_URL ="";
    public static String typeStr ="";



    public static String MQTT_URL = "";
    public static String unityHost = "";
    public static String H5_SHOP = "";
    public static String H5_SHARE_PAGE = "";
    public static String H5_SHARELINK = "";
    public static String STAT_URL = "";
    public static String H5_BASE_URL = "";
    public static String TRACK_URL = "";
    public static String CHANGE_DECORATION_URL = "";
    public static String H5_RESOURCE_TO_JSON = "";
    public static String H5_USE_LIST = "";
    public static String tempUnityHost = "";
    /**
     * Computed once at class load from BaseApp.mContext, giving the package name followed by
     * .fileProvider. If that context is still null when UrlConstans is first touched, the
     * getPackageName call throws and class initialization fails, so the context must be set first.
     */
    public static String FILE_PROVIDE_URL = BaseApp.mContext.getPackageName() + ".fileProvider";



    /**
     * Reads H5_BASE_URL on every call rather than caching it, so the result follows any later
     * reassignment of that field.
     */
    public static String getDressHomeUrl() {
        return H5_BASE_URL;
    }

    public static String getDressItemUrl() {
        return H5_BASE_URL + "/item";
    }

    /**
     * Appends the suffix with no slash check, so if H5_BASE_URL ended in a slash the result would
     * contain a double slash before diy. getDressItemUrl behaves the same way.
     */
    public static String getDressDiyUrl() {
        return H5_BASE_URL +"/diy";
    }
    /**
     * Starts null and is never filled in this class, so every reader must handle null until code
     * elsewhere assigns a map.
     */
    public static HashMap<String,String> H5_RESOURCE_TO_FILE = null;


    /**
     * In debug builds typHost is first replaced by the int stored under SpConstans.URL_TYPE in the
     * device preferences, then the resulting type is applied. When nothing is stored, the current
     * typHost is kept as the default. For example, an overseas build without a package match keeps
     * 8 and applies 8 in both debug and release.
     */
    public static void initURL(boolean debug)
    {


        if (debug) {
            // This overwrites the static field itself, so later readers of typHost see the stored
            // value rather than the one chosen at class load.
            typHost = SpManager.getCommonSp(AppConfig.config.SP_Device).getInt(SpConstans.URL_TYPE,typHost);
            changeHostUrl(typHost);
        }
        changeHostUrl(typHost);



    }

    /**
     * Passes type straight to AppHostKt.operator. This method does not store type in typHost
     * itself, so a direct call does not change the value that initURL would read on a later run.
     */
    public static void changeHostUrl(int type) {
        AppHostKt.operator(type);
    }

    /**
     * Assigns REQUEST_ABOUT_DIY_H5 before its declaration further down, which Java allows for a
     * simple-name assignment to a later static field. Because that declaration has no initializer,
     * this value survives. Adding an initializer there would overwrite it, since static
     * initializers run in source order.
     */
    static
    {
        REQUEST_ABOUT_DIY_H5 = "http://activity.app-cn.example/app_diy/index.html";
    }



    /**
     * Private prefix shared by the room-service paths. Each concatenation with it is a
     * compile-time constant, so REQUEST_PLAYERINFO and INVITE_GAMES hold identical strings, as do
     * REQUEST_ROOMSINFO and ALL_GAME_ROOMS.
     */
    private static final String REQUEST_DETAIL_GATEWAY = "/studio/editor/room";
    /**
     * Holds the same path as the deprecated GET_BI further down. They are separate constants, so
     * editing one leaves the other unchanged.
     */
    public static final String REQUEST_SCREENSHOTS = "acc/v1/accountInfo";
    //公用房间服务
    public static final String REQUEST_PLAYERINFO =  REQUEST_DETAIL_GATEWAY + "/plat/playing/playerInfo";
    public static final String REQUEST_ROOMSINFO = REQUEST_DETAIL_GATEWAY + "/plat/map/getMapRoomsInfo";
    public static final String QUERY_GAMES_HOUSE_STATE = REQUEST_DETAIL_GATEWAY +"/plat/room/check";

    //用户登录与注册
    public static final String REQUEST_REGIST = "acc/v1/reg";
    public static final String REQUEST_REGIST2 = "acc/v1/reg/email";
    public static final String REQUEST_SEND_VERIFICATION = "acc/v1/send-sms/reg";
    public static final String REQUEST_SEND_VERIFICATION_EMAIL = "acc/v1/send-sms/reg/email";

    public static final String REQUEST_LOGIN_FORGET_PASSWORD = "/acc/v1/send-sms/password";
    public static final String REQUEST_LOGIN_FORGET_PASSWORD_EMAIL = "/acc/v1/send-sms/password/email";
    /**
     * Leading slashes are not uniform across these paths: REQUEST_INIT has one, REQUEST_LOGIN next
     * to it has none. Code that joins them to a host cannot assume either form.
     */
    public static final String REQUEST_INIT = "/acc/v1/init";
    public static final String REQUEST_LOGIN = "acc/v1/login/password";
    public static final String REQUEST_LOGIN_EMIAL = "acc/v1/login/password/email";
    public static final String LOGIN_TOURIST = "acc/v1/login/tourist";
    public static final String REQUEST_PROFILE = "acc/v1/profile/get";
    public static final String REQUEST_PROFILE_SET = "/acc/v1/profile/set";
    public static final String GETPROFILE = "acc/v1/getProfileByCode";
    public static final String REQUEST_THIRD_LOGIN = "acc/v1/third/login";
    public static final String REQUEST_THIRD_REGISTER="acc/app/v1/check/thirdIsAvailable";
    public static final String REQUEST_SEARCH_USER="/acc/app/v1/profile/nick";


    /**
     * Already carries a query string, so any further parameter must be added with an ampersand
     * rather than a question mark. UPDATE_VERSION_V2 below is built the same way.
     */
    public static final String REQUEST_UPDATE_VERSION = "/webop/system/lastversion?type=android";
    //新版本升级
    public static final String UPDATE_VERSION_V2 = "/system/pub/app/v1/version/appinfo?type=android";
    public static final String REQUEST_GET_THIRD = "acc/v1/profile/get/third";
    public static final String REQUEST_BING_USERNAME = "/acc/pub/app/v1/reg/username";


    /**
     * Same path as REQUEST_PROFILE_SET except for the missing leading slash, and REQUEST_BINGPHONE
     * matches BIND_PHONE further down exactly.
     */
    public static final String REQUEST_MNICKNAME = "acc/v1/profile/set";
    public static final String REQUEST_BINGPHONE = "acc/v1/bind/mobile";
    public static final String REQUEST_FORGEPASSWORLD = "acc/v1/password/modify";
    public static final String REQUEST_BIND_THIRD = "acc/v1/third/bind";
    public static final String REQUEST_UNBIND_THIRD = "acc/v1/third/unbind";
    public static final String REQUEST_BINDEMAIL = "acc/v1/send-sms/bind/email";
    public static final String REQUEST_BING_EMAIL = "acc/v1/bind/email";
    public static final String REQUEST_IDENTITY = "acc/v1/profile/identity";


    public static final String REQUEST_CHECKCODE = "acc/v1/checkcode" ;
    public static final String REQUEST_CHECKCODE_EMAIL = "acc/v1/checkcode/email" ;
    /**
     * Identical to REQUEST_BING_EMAIL a few lines up; the two are kept as separate constants.
     */
    public static final String REQUEST_VCODEEMAIL = "acc/v1/bind/email" ;
    public static final String REQUEST_SENDPHONE = "acc/v1/send-sms/bind";
    public static final String REQUEST_TOKENLOGIN = "/acc/v1/login/token";
    public static final String REQUEST_LOGINOUT = "/acc/v1/logout";
    public static final String REQUEST_MODIFY_SIGN = "/acc/v1/profile/setIntroduction";
    public static final String REQUEST_SETTING = "acc/v1/account/get";
    public static final String REQUEST_NICK_RANDOM = "/webop/app/v1/nick/random";
    public static final String REQUEST_CITY = "/acc/v1/getCity";
    public static final String REQUEST_LOGININFO = "acc/v1/getLoginLogList";
    public static final String CHECK_DEVICE_STATUS = "acc/v1/check/allowTouristLogin";
    public static final String REQUEST_RESET_PASSWORD = "/acc/v1/password/reset";
    public static final String REQUEST_RESET_PASSWORD_EMAIL = "/acc/v1/password/reset/email";


    /**
     * The deprecated v3 upload and delete paths stay compiled in, so existing references still
     * build, though they produce deprecation warnings.
     */
    @Deprecated
    public static final String REQUEST_UPLOAD_THUM = "studio/diy/api/v3/xk/upload";
    @Deprecated
    public static final String REQUEST_DELETE_STAGE = "studio/diy/api/v3/xk/delete";

    /**角色首页*/
    public static final String REQUEST_HOME = "/game/v1/homePage";
    /**
     * Alias of REQUEST_HOME, resolved at compile time. It cannot differ from REQUEST_HOME unless
     * it is pointed elsewhere here.
     */
    public static final String REQUEST_HOME_OVERSEAN = REQUEST_HOME;
    public static final String REQUEST_HOME_URL = "/game/v2/model/usa";
    public static final String REQUEST_HOME_URL1 = "/game/v2/homePage/usa";
    public static final String REQUEST_TARMAP = "/game/v1/tarMap";
    public static final String REQUEST_TYPEMAP = "/game/v1/typeMap";
    /**地图详情信息*/
    public static final String REQUEST_GAME_DETAILS = "game/v1/mapInfo";


    public static final String REQUEST_MAPPLAYLIST = "game/v1/mapPlayList";
    public static final String REQUEST_RECOMMENDMAP = "game/v1/recommendMap";
    public static final String REQUEST_RECOMMENDMAPLIST = "/game/v1/recommendMapList";
    public static final String REQUEST_COLLECTMAPLIST = "game/v1/collectMapList";
    /**地图删除播放历史*/
    public static final String REQUEST_DELETEMAPPLAY = "/game/v1/deleteMapPlay";
    public static final String REQUEST_MODIFYMAPSTATUS = "/game/v1/ModifyMapStatus";

    /**开始游戏*/
    public static final String REQUEST_PLAYGAME = "game/v1/playMap";
    /**地图类型列表*/
    public static final String REQUEST_TYPELIST = "/game/v1/typeList";

    //地图分享
    public static final String REQUEST_SHARE = "game/v1/share";
    //地图收藏
    public static final String REQUEST_COLLECT = "game/v1/collectMap";
    /**
     * REQUEST_TOGETHERPLAY and REQUEST_INVITATION_LIST hold the same path as separate constants,
     * so changing one does not change the other.
     */
    public static final String REQUEST_TOGETHERPLAY = "/webop/invitation/promot/list";
    public static final String REQUEST_INVITATION_LIST = "/webop/invitation/promot/list";
    public static final String REQUEST_NOTIFY_REGISTER = "webop/invitation/send-sms/remind";
    public static final String REQUEST_TOGETHER_HOME = "/game/app/v2/recentlyFriendHome";
    public static final String REQUEST_TOGETHER_PLAY = "/game/app/v1/recentlyFriend";
    /**热门游戏列表页*/
    public static final String REQUEST_HOTMAP = "/game/v1/hotMap";

    /**请求活动列表*/
    public static final String REQUEST_EVENTLIST = "/webop/activity/list";
    /**请求活动详情*/
    public static final String REQUEST_EVENT_DETAIL = "/webop/activity/detail";
    /**请求活动对app反馈*/
    public static final String REQUEST_OPENED = "webop/app/v1/questionnaire/enter";

    /**教程分类、视频与图文*/
    public static final String REQUEST_CATEGORY = "webop/course/category";
    public static final String REQUEST_VIDEO_LIST = "webop/course/video/list/app";
    public static final String REQUEST_VIDEO_PLAY = "webop/course/watch/video";
    public static final String REQUEST_WORD_LIST = "webop/course/text/list";
    public static final String REQUEST_WORD_PLAY = "/webop/course/watch/text";


    public static final String REQUEST_AUTHOR_CREATION = "game/v1/createrMap";
    public static final String REQUEST_AUTHOR_RECOMMEND = "game/v1/createrRecommend";
    public static final String REQUEST_AUTHOR_PLAYED = "game/v2/createrMapPlay";
    public static final String REQUEST_AUTHOR_COLLECT = "game/v2/createrCollectMap";
    /**创作者游戏列表*/
    public static final String REQUEST_CREATERMAP = "game/v2/createMapList";


    public static final String REQUEST_RANKINGLISTMAP = "/v1/rankingListMap";

    /**人气排名*/
    public static final String REQUEST_POPULARITY_RANKING = "game/v1/rankingListMap";
    /**最新排名*/
    public static final String REQUEST_NEWS_RANKING = "game/v1/newRankingListMap";
    /**周排名*/
    public static final String REQUEST_WEEK_RANKING = "game/v1/weekRankingListMap";

    /**请求游戏评论*/
    public static final String REQUEST_GAMELIST = "review/game/list";

    /**请求发送游戏评论*/
    public static final String REQUEST_GAMEINSERT = "review/game/insert";

    /**举报评论图片*/
    public static final String REQUEST_REPORT = "review/report/insert";
    /**删除评论图片*/
    public static final String REQUEST_DELETE_CONTENT = "review/game/remove";
    /**获取游戏评论的回复图片*/
    public static final String GAME_REPLY_LIST = "review/game/reply/list";
    /**反馈*/
    public static final String REQUEST_FEEDBACK = "/review/faceback/insert";

    /**审核接口*/
    public static final String REQUEST_VERIFY = "notify/verify/text";
    public static final String REQUEST_VERIFY_V2 = "/ai/api/audit/2.0/text";

    /**发送游戏的推送信息到自己的手机上*/
    public static final String GAME_SMS_LOG = "/webop/cms/log";

    /**文本审核*/
    public static final String REQUEST_TEXT_VERIFY = "system/check/v2/text/content";

    public static final String HOME2_HISTORY_URL = "/webop/app/v1/rank/map/list";
    public static final String HOME2_FIND_URL = "/game/app/v1/findMapList";
    public static final String HOME2_RANK_URL = "/game/v2/rankList";
    public static final String SEND_FOLWER = "/game/v1/insertVote";
    public static final String GET_INGARL = "newaccount/score/insertForPlayTime";
    @Deprecated
    public static final String GET_BI = "acc/v1/accountInfo";
    /**
     * SEARCH_URL and SEARCH hold the same path.
     */
    public static final String SEARCH_URL = "/game/v1/search";
    public static final String SEARCH = "/game/v1/search";
    public static final String SEARCH_HOT_HISTORY = "/game/v1/searchword";
    public static final String SEARCH_HOT_HISTORY_CLEAR = "/game/v1/searchword/clear";
    public static final String SEE_FAIL_REASION = "game/v1/reviewInfo";
    /**
     * Not an endpoint: its value equals the constant's own name, which makes it a plain string key
     * placed among the paths.
     */
    public static final String TRANSITION_NAME = "TRANSITION_NAME";

    /**
     * An absolute URL, unlike the relative paths around it, so it is used as is and not joined to
     * a host.
     */
    public static final String SHARE_ICON = "http://static.app-global.example/v2/activity/logo.png";

    public static final String CHECK_MAP_STATUS = "/game/v3/checkMapStatus";


    //邀请房间
    public static final String INVITE_GAMES = REQUEST_DETAIL_GATEWAY+ "/plat/playing/playerInfo";

    //检查私人房间状态
    public static final String CHECK_PRIVATEROOM_STATUS = REQUEST_DETAIL_GATEWAY+"/room/single/check";

    //创建私人房间
    public static final String REQUEST_PRIVATEROOM = "game/app/v1/private/create";
    public static final String REQUEST_PRIVATE_LIST = "/game/app/v1/private/list";
    /** 请求玩过的人*/
    public static final String REQUEST_MEET = "/im/app/v1/user/recentlyFriendList";


    /**
     * 请求获取用户分数
     *
     * */
    public static final String GET_BANLANCE = "/newaccount/score/getScore";



    public static final String GET_INGARL_RED = "acc/v1/socre/nofity";
    public static final String GET_INGARL_LIST = "acc/v1/socre/receive";

    //系统通知
    public static final String SYSTEM_NOTIFICATION_LIST = "/notify/news/v2/system/homePage"; //全部消息
    public static final String SYSTEM_NOTIFICATION_GAME_ITEM= "/notify/news/v2/system/List"; //游戏反馈
    /**
     * SYSTEM_NOTIFICATION_MSG_ITEM, COMMENT_IS_READ, SYSTEM_NOTIFICATION_UPDATE_ITEM and
     * SYSTEM_REPLY_LOCATION all hold one path, and GET_CHAT_LOCATION holds it without the leading
     * slash. Each must be edited separately.
     */
    public static final String SYSTEM_NOTIFICATION_MSG_ITEM= "/review/game/reply/location";//系统消息
    /**系统游戏反馈消息未读数*/
    public static final String NOTIFY_NEWS_COUNT = "/notify/news/v2/bubble/count";
    public static final String UPDATE_POST_PHOTO = "/system/api/file/upload";

    /**系统游戏反馈列表*/
    public static final String SYSTEM_NOTIFY_LIST = "/notify/news/v2/system/list";

    /**系统游戏反馈消息已读*/
    public static final String SYSTEM_IS_READ = "/notify/news/v2/system/info";

    /**评论消息*/
    public static final String SYSTEM_COMMENT_LIST = "/notify/news/v2/comment/list";

    /**评论消息未读条数*/
    public static final String NOTIFY_BUBBLE_COUNT = "/notify/app/v1/im/bubbleCount/save";

    /**评论消息已读*/
    public static final String COMMENT_IS_READ = "/review/game/reply/location";

    /**系统通知消息更新*/
    public static final String SYSTEM_NOTIFICATION_UPDATE_ITEM = "/review/game/reply/location";
    public static final String SYSTEM_REPLY_LOCATION = "/review/game/reply/location";

    /**
     * 获取当前最新的极简版服务列表
     */
    public static final String REQUEST_VERSION = "/webop/system/version/host";



    public static final String REQUEST_INNERPASS = "/system/pub/system/version/host";

    /*酷炫模板*/
    public static final String COM_URL = "studio/diy";
    /*获取手记列表*/
    public static final String GET_SHOPCASE_LIST = "studio/diy/diy/v3/res/list";
    /*标签获取*/
    public static final String SHOPCASE_TAGS_V3 = "studio/diy/diy/v3/res/tags";
    /*查询货架游戏*/
    public static final String GET_SHOPWINDOW_LIST = "studio/diy/diy/v3/res/goods";
    /*设置默认货架*/
    public static final String SHOPCASE_PLAYER_WEAR_V3 = "studio/diy/diy/v3/profile/suit";
    /*新手引导*/
    public static final String SHOPCASE_ISGUIDE_V3 = "studio/diy/diy/v3/profile/stat";
    /*查询是否通关*/
    public static final String GET_SHOPCASE_PLAYER_STATUS = "studio/diy/api/v2/diy/list/commodity";
    /*查询是否进入过货架*/
    public static final String GET_SHOPCASE_STATUS2 = "studio/diy/api/v2/diy/check/list";
    /*西客资源回调*/
    public static final String REQUEST_XK_CALLBACK_DIY = "studio/diy/diy/xk/callback/";
    /*图片截取*/
    public static final String REQUEST_XK_CAPTURE = "studio/diy/diy/xk/capture/";
    /*获取房间人数*/
    public static final String ALL_GAME_ROOMS = REQUEST_DETAIL_GATEWAY + "/plat/map/getMapRoomsInfo";

    /**
     * 查看图片未过理由列表
     *
     * */
    @Deprecated
    public static final String GET_SHOPCASE_STATUS = "studio/diy/api/v2/diy/list/my";
    /**
     * Both this and the INNTER variant equal the value of COM_URL, the bare DIY prefix, rather
     * than a complete endpoint.
     */
    public static final String GET_SHOPCASE_VERTIFY_PASS = "studio/diy";
    public static final String GET_SHOPCASE_VERTIFY_PASS_INNTER = "studio/diy";
    @Deprecated
    public static final String REQUEST_XK_CALLBACK = "studio/diy/api/xk/callback";
    /**
     * 迷你地图相关
     *
     * */
    @Deprecated
    public static final String REQUEST_STAGE = "studio/diy/api/v3/xk/stage";
    /**
     * 酷炫模版中东西列表相关
     *
     * */
    @Deprecated
    public static final String DIY_CREATE = "studio/diy/api/v2/diy/pub/create";
    @Deprecated
    public static final String DIY_UPDATED = "studio/diy/api/v2/diy/pub/update";
    /**
     * The v3 DIY paths sit under studio/diy/diy/v3, while the deprecated v2 ones use
     * studio/diy/api/v2. DIY_UPDATE_V3 ends in pub/upload and DIY_UPDATED_V3 in res/update, even
     * though their names differ by only one letter.
     */
    public static final String DIY_CREATE_V3 = "studio/diy/diy/v3/pub/create";
    public static final String DIY_UPDATE_V3 = "studio/diy/diy/v3/pub/upload";
    public static final String DIY_UPDATED_V3 = "studio/diy/diy/v3/res/update";
    /*图片上传成功*/
    @Deprecated
    public static final String DIY_DONE = "studio/diy/api/v2/diy/pub/done";
    /*图片上传成功*/
    public static final String DIY_DONE_V3 = "studio/diy/diy/v3/pub/done";
    /**
     * The v2 sale path has no deprecation marker, unlike DIY_DONE above; DIY_ONSALE_V3 is its v3
     * form.
     */
    public static final String DIY_ONSALE = "studio/diy/api/v2/diy/pub/sale";
    public static final String DIY_ONSALE_V3 = "studio/diy/diy/v3/res/sale";
    public static final String DIY_DELETE_V3 = "studio/diy/diy/v3/res/delete";
    /*点击是否进入过酷炫模版*/
    @Deprecated
    public static final String SHOPCASE_ISGUIDE = "studio/diy/api/v2/diy/guide";
    /*购买*/
    public static final String SHOPCASE_BUY = "studio/diy/api/v2/diy/buy";
    public static final String SHOPCASE_BUY_V3 = "studio/diy/diy/v3/res/buy";
    public static final String SHOPCASE_PLAYER_INFO = "studio/diy/api/v2/diy/player/info";
    @Deprecated
    public static final String SHOPCASE_PLAYER_WEAR = "studio/diy/api/v2/diy/player/suit";
    public static final String DEL_SHOPCASE_DIY = "studio/diy/api/v2/diy/delete";
    /*获取发布页信息*/
    public static final String DIY_DETAIL = "studio/diy/diy/v3/detail/dist";
    /**
     * These two hold the same paths as QUERY_SHOPCASE_BY_GOODSID and QUERY_SHOPCASE_BYRESOURCE_ID
     * below, as separate constants.
     */
    public static final String DIY_DETAIL_INFO_GOODS = "studio/diy/api/v2/diy/detail/bygoods";
    public static final String DIY_DETAIL_INFO_BYRES = "studio/diy/api/v2/diy/detail/byres";
    public static final String DIY_DETAIL_INFO_NO_PASS = "studio/diy/api/v2/diy/check/detail";
    /*获取详情页信息*/
    public static final String QUERY_SHOPCASE_BYRESOURCE_ID = "studio/diy/api/v2/diy/detail/byres";
    public static final String QUERY_SHOPCASE_BY_GOODSID = "studio/diy/api/v2/diy/detail/bygoods";
    public static final String QUERY_SHOPCASE_BY_OFFICETYPE = "studio/diy/api/v2/diy/detail/plat";
    /**
     * Not final, unlike the H52 variant below, so any code can reassign it at run time; its
     * class-load value comes from the earlier static block.
     */
    public static String REQUEST_ABOUT_DIY_H5 ;
    public static final String REQUEST_ABOUT_DIY_H52 = "http://activity.app-io.example/app_diy/index.html";
    /**----------------------------------------IM通讯模块------------------------------------------*/
    /**加入群*/
    public static final String JOIN_GROUP = "/im/app/v1/group/request";
    public static final String CHAT_USER_STATUS = "/im/app/v1/user/checkUserOnlineStatus";
    /**搜索好友获取推荐好友列表*/
    public static final String SEARCH_REC_FRIEND = "/im/app/v1/user/findRecommenFriendList";
    public static final String BUDDY_INFO_AND_STATE = "/im/app/v1/user/findUserOnlineFriend";
    public static final String GET_GROUP_ANNOUNCEMENT = "/im/app/v1/group/announ";
    public static final String SET_GROUP_ANNOUNCEMENT = "/im/app/v1/group/announ/modify";

    /*联系人*/
    public static final String APPLY_GROUP_LIST = "/im/app/v1/group/request/list";
    public static final String APPLY_GROUP_APPLY = "/im/app/v1/group/request/modify";
    public static final String APPLY_GROUP_COUNT = "/im/app/v1/group/unReadRequestCount";
    /**
     * Same path as CHAT_USER_STATUS.
     */
    public static final String FIREND_STATE = "/im/app/v1/user/checkUserOnlineStatus";
    /*我的联系人*/
    public static final String OFFLINE_FIREND_STATE = "/im/app/v1/user/findDisConnectUserInfoList";
    public static final String DETAIL_GROUP_BANNER = "/im/app/v1/loadRemoteMessages";

    /**
     * The static block compares both package names against AppConfig.PKG_NAME when the class
     * loads. They differ only by the debug suffix, so the release and debug packages each yield
     * typHost 11 in overseas builds.
     */
    public static final String PACKAGENAME_SOUTHEASTASIA = "com.codeview.reworldglobal";
    public static final String PACKAGENAME_SOUTHEASTASIA_DEBUG = "com.codeview.reworldglobal.debug";
    /**
     * These policy and agreement entries are complete URLs grouped by region in their names. They
     * are used as they are, with no host prefix.
     */
    public static final String PRIVACY_POLICY_CHINA_H5 = "http://www.app-cn.example/v2/htmlapp/policy.html";
    public static final String USER_PROTOCOL_CHINA_H5 = "http://www.app-cn.example/v2/htmlapp/agreement.html";
    public static final String PRIVACY_POLICY_OVERSEAN_H5 = "http://static.app-global.example/v2/htmlapp/privacy_en.html";
    public static final String SOUTH_EAST_ASIA_PRIVACY_POLICY_OVERSEAN_H5 = "https://sg-static.app-io.example/v2/htmlapp/privacy_en.html";
    public static final String SOUTH_EAST_ASIA_USER_PROTOCOL_OVERSEAN_H5 = "https://sg-static.app-io.example/v2/htmlapp/auth_en.html";
    public static final String USER_PROTOCOL_OVERSEAN_H5 = "http://static.app-global.example/v2/htmlapp/auth_en.html";
    public static final String POPUP_URL = "/webop/system/popup/info";
    public static final String BIND_PHONE = "acc/v1/bind/mobile";
    public static final String BIND_USER_NAME = "acc/app/v1/bind/username";
    public static final String CHECK_CAN_PLAY = "/acc/app/v1/check/canPlay";
    public static final String UPLOAD_PHONENUMBER = "/acc/app/v1/profile/mobiles";
    public static final String VERSION_RECORD_LIST ="game/v1/recordsList";
    /**
     * 装扮新版地址
     * **/
    public static final String DECORATION_WEAR_GOODS = "/studio/editor/dress/main/v4/userOutfits";
    public static final String DECORATION_WEAR_GOODS_SAVE = "/studio/editor/dress/main/v4/saveUserOutfits";
    public static final String DECORATION_SKIN_COLORS = "/studio/editor/dress/main/v4/getSkinColor";
    public static final String DECORATION_DEFAULT_DRESS = "/studio/editor/dress/main/v4/getDefaultDress";
    public static final String DECORATION_COMMODITY = "/studio/editor/dress/main/v4/searchCommodity";
    public static final String DECORATION_UPDATE_BODY = "/studio/editor/dress/main/v4/updateBody";
    /**
     * 新版排行榜地址
     * */
    public static final String GET_GAME_PRIVATE = "game/v1/createPrivateMapList";
    /**
     * RANKING_RECORD_LIST equals REQUEST_POPULARITY_RANKING with a leading slash added, and
     * RANKING_RECORD_WEEK_LIST does the same for REQUEST_WEEK_RANKING.
     */
    public static final String RANKING_RECORD_LIST = "/game/v1/rankingListMap";
    public static final String RANKING_RECORD_WEEK_LIST = "/game/v1/weekRankingListMap";
    public static final String RANKING_RECORDV2_LIST = "/game/v2/rankMapList";
    public static final String PRE_URL = "/system/app/file/preUrl";
    public static final String LAST_TOGETHER = "/game/app/v2/lastTogether";
    public static final String GET_CHAT_LOCATION = "review/game/reply/location";
    /**游戏实名验证结果查询*/
    public static final String REQUEST_CHECK_PRIZE = "webop/app/v1/realname/getState";
    /**
     * 实名领奖
     * */
    public static final String REAL_NAME_AND_RECEIVE = "/webop/app/v1/realname/realNameAndReceive";
    public static final String REQUEST_TAKE_PRIZE = "webop/app/v1/realname/receive";
    /**
     * 检查应用市场展示好评弹窗
     * */
    public static final String CHECK_SHOW_STORE_REVIEW = "/webop/app/v1/score/getPop";
    public static final String UPDATE_SHOW_STORE_REVIEW = "/webop/app/v1/score/updatePopStatus";
    public static final String EXCHANGE_ACTIVITY_CODE = "/webop/app/v1/exchange/exchangeActivityCode";

    public static final String CHECK_EXCHANGE_CODE = "/webop/app/v1/exchange/checkExchangeCode";

    //用户添加游戏角色
    public static final String REQUEST_ROLE_INSERT = "/webop/app/v1/account/game/role/insert";

    //固定新手村房间信息
    public static final String CHECK_IS_PLAY = "game/app/v1/checkIsPlay";
}
