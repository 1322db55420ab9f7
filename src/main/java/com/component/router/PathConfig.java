/*
 * Holds the route path strings for screens, fragments and dialogs. Each one is a group prefix such
 * as "/login/" plus a page name, so LOGIN_ACTIVITY is "/login/login_activity". Several paths write
 * their prefix out literally instead of joining a group constant, so renaming a group constant
 * does not move those paths. Every value is a compile-time constant, which Java copies into each
 * class that reads it. After editing one, those classes must be recompiled or they keep the old
 * string.
 */
package com.component.router;

/**
 * 路由路径统一管理
 */
public class PathConfig {

    //PathConfig common 组件分组
    private static final String GROUP_COMPONENT = "/component/";

    /**
     * WebActivity pathConfig
     */
    public static final String Web_ACTIVITY = GROUP_COMPONENT + "web_activity";

    public static final String WEB_STORE_ACTIVITY = GROUP_COMPONENT + "store_activity";

    /**
     * DressActivity pathConfig
     */
    public static final String DRESS_ACTIVITY = GROUP_COMPONENT + "dress_activity";




    /**
     * NewMainActivity pathConfig
     */
    public static final String GROUP_MAIN = "/main/";

    public static final String MAIN_ACTIVITY = GROUP_MAIN + "main_activity";
    /**
     * StartGameActivity pathConfig
     */
    public static final String STARTGAME_ACTIVITY = GROUP_MAIN + "startGameActivity";

    /**
     * 云伴主界面 fragemnt
     */
    private static final String GROUP_NEWHOME = "/newhome/";
    public static final String YB_HOME_FRAGMENT = GROUP_NEWHOME + "yb_home_fragment";
    public static final String CREATE_FRAGMENT = GROUP_NEWHOME + "yb_create_fragment";
    public static final String GAME_FRAGMENT = GROUP_NEWHOME + "yb_game_fragment";

    public static final String KNOWLEDGE_FRAGMENT = GROUP_NEWHOME + "yb_knowledge_fragment";

    /**
     * UnityActivity pathConfig
     */

    public static final String UNITY_MAIN = "/unity/";
    /**
     * Resolves to "/unity/loginunity_activity", the only path under the "/unity/" group.
     */
    public static final String UNITY_ACTIVITY = UNITY_MAIN + "loginunity_activity";


    /**
     * 登录模块
     */
    public static final String GROUP_LOGIN = "/login/";
    //注册组合登录
    public final static String REGISTER_COMBIN_ACTIVITY = GROUP_LOGIN + "register_account_activity";
    //云伴登录
    public final static String LOGIN_ACTIVITY = GROUP_LOGIN + "login_activity";
    /**
     * 开发者模块
     */
    private static final String GROUP_DIY = "/diy/";

    public static final String DIY_ACTIVITY = GROUP_DIY + "diy_activity";

    private static final String GROUP_CREATION = "/creation/";

    /**
     * Written as a literal, though its value still equals GROUP_CREATION followed by
     * "fragment_delegate"; CREATION_ACTIVITY below is written the same way.
     */
    public static final String CREATION_FRAGMENT = "/creation/fragment_delegate";

    public static final String CREATION_ACTIVITY = "/creation/activity_to";
    /**
     * 云伴消息模块
     */
    public static final String GROUP_MESSAGE = "/message/";
    public final static String MESSAGE_MSG = GROUP_MESSAGE + "message_activity";
    /**
     * Adds a further segment after the group, giving "/message/group/group_activity";
     * IM_PAGE_TRANSITION likewise nests under "chat/".
     */
    public static final String IM_GROUP = GROUP_MESSAGE + "group/group_activity";
    public final static String IM_PAGE_TRANSITION = GROUP_MESSAGE + "chat/game_transition_activity";

    /**
     * The page name "fragment_delegate" recurs under /creation/, /message/, /shopwindow/ and
     * /mine/, so only the first segment tells these paths apart.
     */
    public static final String MESSAGE_FRAGMENT = "/message/fragment_delegate";

    /**
     * 云伴商城模块
     */
    public static final String SHOPWINDOW_FRAGMENT = "/shopwindow/fragment_delegate";
    /**
     * Uses the "/shopwindow/" prefix literally; GROUP_SHOP_WINDOW, which holds the same text, is
     * declared further down and is not used here.
     */
    public static final String SHOPWINDOW_CHANGE_DECORATION_ACTIVITY = "/shopwindow/ChangDecorationActivity";

    /**
     * 云伴游戏模块
     */

    private static final String GROUP_HOME = "/home/";
    /**
     * Under "/home/" like GROUP_HOME, but its page name is "new_fragment_delegate" rather than the
     * plain "fragment_delegate" of the other groups.
     */
    public static final String NEW_HOME_FRAGMENT = "/home/new_fragment_delegate";
    public static final String HOME_REBATE_GAME_CHAT = GROUP_HOME + "game_detail_chat_activity";
    /**
     * 柜台
     */
    public static final String GROUP_SHOP_WINDOW = "/shopwindow/";
    /**
     * Declared in the counter section, but its path points into the "/ucenter/" group, written out
     * literally.
     */
    public static final String FORGET_PASSWORD_ACTIVITY = "/ucenter/forget_password_activity";//忘记密码
    public static final String PLAYERS_ACTIVITY = GROUP_HOME + "players_activity";//玩家名称

    /**
     * 云伴个人信息模块
     */
    private static final String GROUP_MINE = "/mine/";
    public static final String MINE_FRAGMENT = "/mine/fragment_delegate";
    public static final String MINE_SHOPCASEACTIVITY = GROUP_MINE + "shopcaseactivity";

    /**
     * 云伴搜索界面
     */
    public static final String GROUP_SEARCH = "/search/";
    public static final String SEARCH_ACTIVITY = GROUP_SEARCH + "search_activity";
    public static final String SEARCH_ACTIVITY_MIXED = GROUP_SEARCH + "search_activity_mixed";

    //用户中心
    private static final String GROUP_UCENTER = "/ucenter/";

    public static final String UCENTER_ACTIVITY = GROUP_UCENTER + "person_center";

    private static final String GROUP_DETAIL = "/detail/";

    public static final String HOME_GAME_DETAIL = GROUP_DETAIL + "game_detail_activity";

    /**
     * These three are built on GROUP_HOME although they sit beside detail and user-center
     * constants; the group comes from the prefix, not from the place in the file.
     */
    public static final String HOME_REBATE_USERCENTER = GROUP_HOME + "game_center_activity";
    public static final String SHOPCASE_EDETAIL_ACTIVITY = GROUP_HOME + "PlayerShopCaseDetailActivity";//柜台详情
    public static final String HOME_INIT_ROLE = GROUP_HOME + "init_role";

    public static final String UCENTER_PUBLISH_RESULT_ACTIVITY = GROUP_UCENTER + "publish_result_action"; //发布于回答后跳转页面


    //用户中心----用户设置
    public static final String MINE_MORE_VERSION = GROUP_UCENTER + "more_version";               //版本号
    public static final String EXCHANGE_ACTIVITY = GROUP_UCENTER + "exchange_activity";                                    //兑换码
    public static final String MOTIONCAPTION_ACTIVITY = GROUP_UCENTER + "motion_caption_activity";                             //我的盖楼
    public static final String EVENT_DETAIL_ACTIVITY = GROUP_UCENTER + "eventdetail_activity";                                 //活动详情
    /**
     * Listed among user-center settings but built on GROUP_HOME, so the path is
     * "/home/integral_recording_activity".
     */
    public static final String HOME_H5_RECORDING = GROUP_HOME + "integral_recording_activity"; //浏览记录
    public static final String DIY_RELEASE_ACTIVITY = GROUP_UCENTER + "diy_release";       //发布diy
    //用户中心----设置中心
    public static final String DIY_GUIDE_ACTIVITY = GROUP_UCENTER + "diy_guide_activity";               //diy功能指引
    public static final String DIY_UPLOAD_ACTIVITY = GROUP_UCENTER + "diy_upload";                      //上传diy
    public static final String DIY_VIDEO_ACTIVITY = GROUP_UCENTER + "diy_video";
    public static final String UCENTER_MINE_DIY_ACTIVITY = GROUP_UCENTER + "mine_diy";                      //我的创作
    public static final String ABOUT_ACTIVITY = GROUP_UCENTER + "aboutus_activity";

    /**
     * Every constant from here to UCENTER_BINDING_MODIFY_EMAIL is built on GROUP_MINE, including
     * the UCENTER_ ones. For example, UCENTER_ZOOM is "/mine/zoomActivity".
     */
    public static final String MINE_INTEGRAL = GROUP_MINE + "GetIntegralActivity";     //获取积分
    public static final String MINE_RANKING = GROUP_MINE + "ranking";      //排行榜
    public static final String MINE_RANKING_TEST = GROUP_MINE + "ranking_test";      //排行榜
    public static final String UCENTER_ZOOM = GROUP_MINE + "zoomActivity";                      //缩放
    public static final String UCENTER_BINDING_EMAIL = GROUP_MINE + "binding_email_activity";                      //绑定邮箱
    public static final String UCENTER_BINDING_EMAIL_SHOW = GROUP_MINE + "binding_email_show_activity";                      //绑定邮箱
    public static final String UCENTER_BINDING_MODIFY_EMAIL = GROUP_MINE + "binding_modify_email_activity";        //修改绑定邮箱

    //im
    public static final String IM_PRIVATE = "/im/chat";

    //im
    public static final String IM_SHOW_IMG = GROUP_MESSAGE + "group/show_img_activity";


    //对话框模块
    public static final String GROUP_DIALOG = "/dialog/";
    /**
     * BindSheetFragment pathConfig
     */
    public static final String BINDSHEET_FRAGMENT = GROUP_DIALOG + "sheetDialog";



}
