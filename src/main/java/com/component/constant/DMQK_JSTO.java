/*
 * Holds fixed string keys in one place so every caller uses the same spelling. Each value except
 * App follows the pattern DMQK_JSTO_ plus an action word. The class only declares public static
 * final fields and has no methods or state.
 */
package com.component.constant;

public class DMQK_JSTO {
    /**
     * Unlike every other constant here, this value has no DMQK_JSTO_ prefix and no underscore.
     */
    public static final String App = "DMQKJsCallApp";
    public static final String GetUserInfo = "DMQK_JSTO_GetUserInfo";
    public static final String GetUserSet = "DMQK_JSTO_GetUserSet";
    public static final String SkinWear = "DMQK_JSTO_SkinWear";
    public static final String SkinExchange = "DMQK_JSTO_SkinExchange";
    public static final String ChangeScreen = "DMQK_JSTO_ChangeScreen";
    public static final String GetUserZip = "DMQK_JSTO_GetUserZip";
    public static final String GetManZip = "DMQK_JSTO_GetManZip";
    public static final String GetWomanZip = "DMQK_JSTO_GetWomanZip";
    public static final String GetDefaultZip = "DMQK_JSTO_GetDefaultZip";
    public static final String Close = "DMQK_JSTO_Close";
    public static final String InvitedList = "DMQK_JSTO_InvitedList";
    public static final String GetUserState = "DMQK_JSTO_GetUserState";
    public static final String GetDeviceInfo = "DMQK_JSTO_GetDeviceInfo";
    public static final String IntegralAdd = "DMQK_JSTO_IntegralAdd";
    public static final String Share = "DMQK_JSTO_Share";
    public static final String FinishSave = "DMQK_JSTO_FinishSave";
    public static final String FinishLoaded = "DMQK_JSTO_FinishLoaded";
    public static final String Login = "DMQK_JSTO_Login";
    public static final String LoginOut = "DMQK_JSTO_LoginOut";
    public static final String GetLang = "DMQK_JSTO_GetLang";
    public static final String DIY = "DMQK_JSTO_DIY";
    public static final String ErrorSaveUserSet = "DMQK_JSTO_ErrorSaveUserSet";
    /**
     * The field name repeats the DMQK_JSTO_ prefix, so its name matches its value exactly, unlike
     * the other fields.
     */
    public static final String DMQK_JSTO_PhotoFinish = "DMQK_JSTO_PhotoFinish";
    /**
     * Upper-case field names are used here and on the next line, but the values keep the same
     * mixed-case DMQK_JSTO_ form as the rest.
     */
    public static final String GET_PAGE_STATE = "DMQK_JSTO_GetPageState";
    public static final String GET_Screen = "DMQK_JSTO_GetScreen";

    /**
     * 商城
     */
    public static final String Visit = "DMQK_JSTO_Visit";
    /**
     * These entries sit in the same group as Visit above and keep the same prefix pattern.
     */
    public static final String GoToDress = "DMQK_JSTO_GoToDress";
    public static final String GoToGoodDetails = "DMQK_JSTO_GoToGoodDetails";
    public static final String CoinGetMethod = "DMQK_JSTO_CoinGetMethod";
}
