/*
 * Keeps process-wide login and user state in static fields shared by every caller. setUserEntity
 * switches the isLogin flag and userEntity together, and the checkLogin variants read that flag
 * and may open the login route. Tag data is cached in memory and mirrored to shared preferences
 * under the key "tags". getLoginInfo builds a JSON string from the account, the language and the
 * device fields.
 */
package com.component.constant;

import com.component.activity.AppConfig;
import com.component.activity.BaseApp;
import com.component.activity.TransportActivity;
import com.component.model.GuideBo;
import com.component.model.UnityTagsBo;
import com.component.model.UserEntity;
import com.component.router.ArouterHelper;
import com.component.util.AccountManager;
import com.component.util.CheckTextUtil;
import com.component.util.GsonHelper;
import com.component.util.LocaleUtil;
import com.component.util.StringUtil;
import com.core.frame.basis.ActivityStackManager;
import com.core.frame.basis.impl.IFrameStart;
import com.core.logger.Logger;
import com.core.sptool.SpManager;
import com.google.gson.Gson;

import org.json.JSONObject;

public class DataContans {

    /**
     * Set only through setUserEntity in this class. The checkLogin methods read the flag alone,
     * while isLogin() also requires a non-null userEntity.
     */
    public static boolean isLogin;
    public static UserEntity userEntity = new UserEntity();
    /**
     * Can be null. setUserEntity(null) resets it to null, and nothing here sets it otherwise.
     */
    public static Boolean hasBindAccount;
    public static UnityTagsBo unityTagsBo = new UnityTagsBo();

    public static GuideBo guideBo = new GuideBo();
    /**
     * 是否允许兑换
     */
    public static boolean redeemEnable = true;


    public static String TempData = "";
    public static String TempData2 = "";

    /**
     * setUserEntity sets both values together, so this result differs from the plain flag only if
     * the fields are assigned directly.
     */
    public static boolean isLogin() {
        return isLogin && userEntity != null;
    }

    /**
     * Returns false while logged out, also right after opening the login screen. A rapid repeat
     * tap while logged out does not open the login screen.
     */
    public static boolean checkLogin(IFrameStart activity) {
        if (!isLogin) {
            if (CheckTextUtil.isFastDoubleClick()) {
                return false;
            }
            // Passes the extra "focuselogin" argument, which the no-argument checkLogin leaves
            // out.
            ArouterHelper.startActivity("/login/login_activity", "focuselogin");
        }
        return isLogin;
    }

    /**
     * fastDouble click
     */
    public static boolean checkLogin() {
        // The caller gets false even when the login screen does open, so any follow-up must wait
        // for a later call after login.
        if (!isLogin) {
            if (CheckTextUtil.isFastDoubleClick()) {
                return false;
            }
            ArouterHelper.startActivity("/login/login_activity");

        }
        return isLogin;
    }

    /**
     * Never navigates and simply gives false while logged out.
     */
    public static boolean checkLoginNoGo() {
        if (!isLogin) {
            if (CheckTextUtil.isFastDoubleClick()) {
                return false;
            }
        }
        return isLogin;
    }

    public static void compatibleBottomLoginForChinaMarket() {

        // Overseas builds start TransportActivity from the top activity on the stack. Other builds
        // go straight to the login route.
        if (ConstantPool.isOversean) {
            ActivityStackManager.INSTANCE.currentActivity().startActivity(TransportActivity.class);
        } else {
            ArouterHelper.startActivity("/login/login_activity");
        }

    }

    /**
     * A null argument clears the flag, the entity and the bind flag, and resets the guide. A
     * non-null argument sets only the flag and the entity, leaving hasBindAccount and guideBo as
     * they were.
     */
    public static void setUserEntity(UserEntity userEntity1) {
        if (userEntity1 == null) {
            isLogin = false;
            userEntity = null;
            hasBindAccount = null;
            guideBo = new GuideBo();
        } else {
            isLogin = true;
            userEntity = userEntity1;
        }
    }

    public static void setUserEntityToken(String token) {
        // Does nothing after logout, because the entity is then null.
        if (userEntity != null)
            userEntity.token = token;
    }

    public static UnityTagsBo getUnityTagsBo() {
        // Reloads from preferences when the cache is missing or level2 is empty. If the stored
        // string is empty, it only logs and returns the current value, which may be null.
        if (unityTagsBo == null || unityTagsBo.level2.size() == 0) {
            String tags = SpManager.getCommonSp(AppConfig.config.SP_User).getString("tags", "");
            if (StringUtil.isEmpty(tags)) {
                Logger.e("tags is null");
            } else {
                unityTagsBo = GsonHelper.getGsonInstance().fromJson(tags, UnityTagsBo.class);
            }
        }
        return unityTagsBo;
    }

    public static void setUnityTagsBo(UnityTagsBo unityTagsBo1) {
        unityTagsBo = unityTagsBo1;
        // A null argument clears only the memory copy. The stored JSON remains, so the next
        // getUnityTagsBo reloads it.
        if (unityTagsBo1 != null) {
            SpManager.getCommonSp(AppConfig.config.SP_User).putString("tags", new Gson().toJson(unityTagsBo));
        }
    }

    /**
     * Result shape: {"params":{...account
     * fields,"lang":...},"deviceInfo":{"deviceId":...,"osVer":...,"osType":"08"}}. Any exception
     * returns "" instead of partial JSON.
     */
    public static String getLoginInfo() {
        try {
            JSONObject params = new JSONObject();
            if (isLogin()) {
                // The account is serialized with Gson and parsed again as a JSONObject so that
                // "lang" can be added next to its fields.
                String s = GsonHelper.getGsonInstance().toJson(AccountManager.getInstance().getAccount(BaseApp.mContext));
                JSONObject loginInfo = new JSONObject(s);
                loginInfo.put("lang", LocaleUtil.getParamsLanguage());
                params.put("params", loginInfo);
            } else {
                JSONObject loginInfo = new JSONObject();
                loginInfo.put("lang", LocaleUtil.getParamsLanguage());
                params.put("params", loginInfo);
            }
            JSONObject device = new JSONObject();
            device.put("deviceId", AppConfig.DEVICE_ID);
            device.put("osVer", AppConfig.OS_VERSION);
            device.put("osType", "08");
            params.put("deviceInfo", device);
            return params.toString();
        } catch (Exception e) {
            Logger.e(e.getMessage());
            return "";
        }
    }

    /**
     * Never returns null. After logout each call returns a fresh empty entity, so changes made to
     * it are not kept.
     */
    public static UserEntity getUserEntity() {
        return userEntity == null ? new UserEntity() : userEntity;
    }
}
