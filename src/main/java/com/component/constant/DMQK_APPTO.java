/*
 * Holds the names the app uses when calling into the H5 page's JavaScript: the function name in JS
 * and the DMQK_APPTO_ event strings. Each constant is a plain string, and several are marked
 * deprecated. ShowMode and DMQK_APPTO_SHOW_MODE hold the same value, so either name yields the
 * same event.
 */
package com.component.constant;

/**
 * 获取W3F里APP给到JS的方法
 **/

public class DMQK_APPTO {

    /**
     * Name of the JavaScript function on the page. The other constants here are event strings with
     * the DMQK_APPTO_ prefix.
     */
    public static final String JS = "DMQKAppCallJs";


    //    当APP切换到其他tab
    public static final String ShowMode = "DMQK_APPTO_ShowMode";

    //    主动获取当前页面到状态
    public static final String GetPageState = "DMQK_APPTO_GetPageState";

    //    休眠渲染后，唤醒APP告诉他人物已经更新完毕，可以拿着人物进行后续操作
    public static final String StartRendererSetUser = "DMQK_APPTO_StartRendererSetUser";
    /**
     * Deprecated counterpart of StartRendererSetUser.
     */
    @Deprecated
    public static final String StopRendererSetUser = "DMQK_APPTO_StopRendererSetUser";

    //    唤醒后刷新当前的渲染状态
    public static final String DMQK_APPTO_Refresh = "DMQK_APPTO_Refresh";

    //    当APP打包并将该zip文件一同转圜成base64后返回给H5
    public static final String ZIPDefault = "DMQK_APPTO_ZIPDefault";
    /**
     * Two more zip events next to ZIPDefault, each with its own event string.
     */
    public static final String ZIPDefault2 = "DMQK_APPTO_ZIPDefault2";
    public static final String ZIPSUB = "DMQK_APPTO_ZIPSUB";

    //    当换装、部位选择、换色等操作时，APP打包zip给H5
    public static final String DMQK_APPTO_ChangeBody = "DMQK_APPTO_ChangeBody";
    /**
     * Colour-change event, next to ChangeBody for outfit and part changes.
     */
    public static final String DMQK_APPTO_ChangeColor = "DMQK_APPTO_ChangeColor";
    //不再使用
    @Deprecated
    public static final String SaveSetDefault = "DMQK_APPTO_SaveSetDefault";

    //    打包操作已完成
    public static final String FinishDefault = "DMQK_APPTO_FinishDefault";

    //    保存按钮被点击
    public static final String DMQK_APPTO_SavePhoto = "DMQK_APPTO_SavePhoto";

    //     设置目前的渲染状态
    @Deprecated
    public static final String LoginIn = "DMQK_APPTO_LoginIn";
    /**
     * Deprecated together with LoginIn, unlike the SaveUserData event below.
     */
    @Deprecated
    public static final String LoginOut = "DMQK_APPTO_LoginOut";
    //注册
    public static final String SaveUserData = "DMQK_APPTO_SaveUserData";

    //    获取语言
    public static final String GetLang = "DMQK_APPTO_GetLang";
    /**
     * Sits under the language comment but is a separate user-info event, next to SaveUserData.
     */
    public static final String SaveUserInfo = "DMQK_APPTO_SaveUserInfo";


    // 更换屏幕(部位选择类型和窗口模式)
    public static final String SIZE_CHANGE = "DMQK_APPTO_ChangeScreen";


    // 更换用户(用于处理OTS样式展示)
    public static final String CHANGE_SHOW_USER = "DMQK_APPTO_ChangeUser";

    // 刷新用户(用于处理OTS样式展示)
    public static final String REFRESH_SHOW_USER = "DMQK_APPTO_RefushUserShow";

    // 展示模式(用于允许和禁止)
    public static final String DMQK_APPTO_SHOW_MODE = "DMQK_APPTO_ShowMode";

    // 设置当前使用的模特ID
    public static final String DMQK_APPTO_DefaultAction = "DMQK_APPTO_DefaultAction";


    //    打包zip
    public static final String zipWoman = "DMQK_APPTO_ZIP_WOMAN";

    //    打包zip
    public static final String zipMan = "DMQK_APPTO_ZIP_MAN";




    //待定

    public static final String GoBack = "DMQK_APPTO_GoBack";


    //    启动某一渲染
    public static final String Active = "DMQK_APPTO_Active";


    //    关闭此款式
    public static final String CloseItem = "DMQK_APPTO_CloseItem";
    //    关闭渲染页面
    public static final String CloseDressPage = "DMQK_APPTO_CloseDressPage";
    //    打开渲染页面
    public static final String ActiveDressPage = "DMQK_APPTO_ActiveDressPage";
    //    打开渲染页面
    public static final String ActiveDressImagePage = "DMQK_APPTO_ActiveDressImagePage";





}
