/*
 * Holds process-wide app settings in static fields and sets them up once at startup. init reads
 * the package version and channel, selects URLs by debug mode, derives device identifiers through
 * permissionsAfterInit, and installs on HttpManager a callback that adds common fields to every
 * request body. Those fields come from the statics set here, from login state in DataContans, and
 * from a UUID that is loaded lazily. getParamter builds a separate map for statistics, and
 * setSysTime records the offset between server and local clocks.
 */
package com.component.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.analysys.AnalysysAgent;
import com.analysys.utils.InternalAgent;
import com.component.constant.ConstantPool;
import com.component.constant.DataContans;
import com.component.constant.UrlConstans;
import com.component.network.HttpCode;
import com.component.util.CheckTextUtil;
import com.component.util.DeviceUtil;
import com.component.util.LocaleUtil;
import com.component.util.StatUtil;
import com.component.util.StringUtil;
import com.component.util.UUIDUtils;
import com.core.frame.configs.ZenranexConfig;
import com.core.frame.utils.Utils;
import com.core.frame.utils.code.MD5;
import com.core.logger.Logger;
import com.core.retrofit.HttpManager;
import com.core.retrofit.HttpMutualCallback;
import com.core.toaster.Toaster;
import com.galdalix.component.R;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class AppConfig {

    public static final String Client = "08";
    public static final int Platform = 1;
    public static boolean DEBUG = true;

    public static HashMap<String, String> umengComm = new HashMap<>();

    public static int VERSION_CODE;
    public static String VERSION_NAME, PKG_NAME;
    public static String MARKET = "8001A0000001";
    public static String IMEI = "";
    public static String DEVICE_ID = "";
    public static String ANDROID_ID = "";
    public static String GOOGLEMARKID = "";
    public static ZenranexConfig config;
    public static String PROJECT_NAME;
    public static String TK = "";

    public static long DIF_TIME;
    public static long SYS_TIME;
    public static String OS_VERSION = android.os.Build.VERSION.RELEASE;
    public static String OS_NAME = android.os.Build.MODEL;
    /**
     * This is evaluated when the class is first loaded, so BaseApp.mContext must already be set
     * before any member of AppConfig is touched.
     */
    public static boolean isPad = DeviceUtil.isPad(BaseApp.mContext) && DeviceUtil.isTabletDevice(BaseApp.mContext);

    public static String umengDeviceToken = "";
    public static String UNITY_SDK_VER;
    public static String OAID;

    /**
     * DEBUG is assigned before delegating so that UrlConstans.initURL inside init sees the
     * caller's mode. Both methods lock the class, as permissionsAfterInit also does, so the nested
     * call re-enters the lock without blocking.
     */
    public static synchronized void init(boolean isDebug) {
        DEBUG = isDebug;
        init();
    }

    public static synchronized void init() {
        BaseApp app = BaseApp.getInstance();
        PackageManager manager = app.getPackageManager();
        // These defaults stay in place if the package lookup below fails: VERSION_CODE 1, and
        // empty version name and package name.
        VERSION_CODE = 1;
        VERSION_NAME = "";
        PROJECT_NAME = app.getResources().getString(R.string.app_name);
        PKG_NAME = "";
        MARKET = "";
        umengDeviceToken = "";
        ANDROID_ID = DeviceUtil.getAndroidId(app);

        try {
            PackageInfo info = manager.getPackageInfo(app.getPackageName(), 16384);
            VERSION_CODE = info.versionCode;
            VERSION_NAME = info.versionName;
            PKG_NAME = app.getPackageName();
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(e);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        MARKET = StringUtil.getChannel(app.getApplicationContext());
        UrlConstans.initURL(DEBUG);

        // Runs once here. getBodys runs it again on a later request whenever IMEI or DEVICE_ID is
        // still empty, so a phone-state permission granted after startup is picked up then.
        permissionsAfterInit();

        ///-------------------------------接口 通用实现 ---------------------------------------------
        HttpManager.INSTANCE.parseNetCode = new HttpCode();
        // The anonymous callback captures app from this call. Of its four overrides, only getBodys
        // supplies data; the other three return null.
        HttpManager.INSTANCE.mutualCallback = new HttpMutualCallback() {
            @Override
            public TreeMap<String, String> getBodys(String url, Map<String, String> oldMaps) {
                if (Utils.isEmpty(IMEI) || Utils.isEmpty(DEVICE_ID)) {
                    permissionsAfterInit();
                }
                // A TreeMap keeps keys in natural String order, so uppercase keys come first. For
                // example, "MAC2" sorts before "adId" because 'M' (77) is less than 'a' (97).
                TreeMap<String, String> maps = new TreeMap<>();
                putMaps(maps, "adId", MARKET);
                putMaps(maps, "osType", Client);
                putMaps(maps, "lang", LocaleUtil.getParamsLanguage());
                putMaps(maps, "deviceId", DEVICE_ID);
                putMaps(maps, "imei", IMEI);
                // The MAC value is read, hashed and lowercased again on every request rather than
                // cached.
                putMaps(maps, "MAC2", MD5.md5(DeviceUtil.getAdresseMAC(app.getBaseContext())).toLowerCase());
                putMaps(maps, "umengDeviceToken", umengDeviceToken);
                //用户信息相关的
                String tk = getTK();
                // The token is added only when the user is logged in and getTK returns a non-empty
                // value. The openId and userCode fields depend only on login state.
                if (DataContans.isLogin() && StringUtil.isNotEmpty(tk)) {
                    putMaps(maps, "token", tk);
                }
                if (DataContans.isLogin()) {
                    putMaps(maps, "openId", DataContans.userEntity.openId);
                    putMaps(maps, "selfOpenid", DataContans.userEntity.openId);
                    putMaps(maps, "selfUserCode", DataContans.userEntity.userCode);
                }
                putMaps(maps, "appVer", String.valueOf(VERSION_NAME));
                putMaps(maps, "unity_sdk_ver", UNITY_SDK_VER);
                putMaps(maps, "deviceName", OS_NAME);
                // This is the raw local clock. DIF_TIME is not applied here.
                putMaps(maps, "ts", String.valueOf(System.currentTimeMillis()));//时间戳
                putMaps(maps, "osVer", OS_VERSION);
                putMaps(maps, "_sid", InternalAgent.getSessionId(BaseApp.mContext));
                putMaps(maps, "oaid", OAID);
                putMaps(maps, "adsId", GOOGLEMARKID);
                //UUID 先读本地，再在有权限时读 SD 卡
                if (BaseApp.UUID == null || BaseApp.UUID.length() == 0) {
                    BaseApp.UUID = UUIDUtils.readLocalTxt();
                    // Each page event records which UUID source was tried: uuid_1 for the local
                    // read, then uuid_2 for the SD read or uuid_3 when the permission check fails.
                    // The events fire regardless of whether a value was found.
                    StatUtil.INSTANCE.pageEvent(BaseApp.mContext, "uuid_1");
                    if (BaseApp.UUID == null || BaseApp.UUID.length() == 0) {
                        if (UUIDUtils.checkPermisson()) {
                            BaseApp.UUID = UUIDUtils.readSdkTxt();
                            StatUtil.INSTANCE.pageEvent(BaseApp.mContext, "uuid_2");
                        } else {
                            StatUtil.INSTANCE.pageEvent(BaseApp.mContext, "uuid_3");
                        }
                    }
                }
                // If every source came back empty, putMaps leaves the uuid key out.
                putMaps(maps, "uuid", BaseApp.UUID);
                putMaps(maps, "argoId", AnalysysAgent.getDistinctId(app.getBaseContext()));
                putMaps(maps, "androidId", ANDROID_ID);

                return maps;
            }

            @Override
            public Map<String, String> getReHeaders(String url) {
                return null;
            }

            @Override
            public Map<String, String> getHeaders(String url) {
                return null;
            }

            @Override
            public Map<String, String> getParameters(String url) {
                return null;
            }

        };

    }

    /**
     * A value that StringUtil.isNotEmpty rejects leaves the key absent, so the body never carries
     * that field instead of carrying an empty one.
     */
    public static void putMaps(Map map, String key, String value) {
        if (StringUtil.isNotEmpty(value)) {
            map.put(key, value);
        }
    }

    /**
     * 权限动态申请后 的初始化
     */
    public static synchronized void permissionsAfterInit() {
        BaseApp app = BaseApp.getInstance();
        String imei = "";
        try {
            // Any exception from the telephony calls is caught and leaves imei as "", so the
            // fallback chain below still produces a DEVICE_ID.
            if (ActivityCompat.checkSelfPermission(app, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                Logger.i("Permission = true");
                TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
                // getImei exists only from API 26 (O). Older releases use getDeviceId.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    imei = tm.getImei();
                } else {
                    imei = tm.getDeviceId();
                }
            } else {
                Logger.i("Permission = false");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // DEVICE_ID is assigned on every path, as the lowercase MD5 of the first available source.
        // The order is IMEI, then Android ID, then the ad ID or the MAC address. IMEI is cleared
        // whenever it could not be read.
        if (StringUtil.isNotEmpty(imei)) {
            IMEI = imei;
            DEVICE_ID = MD5.md5(imei).toLowerCase();
        } else {
            IMEI = "";
            String android_id = DeviceUtil.getAndroidId(app);
            if (StringUtil.isNotEmpty(android_id)) {
                DEVICE_ID = MD5.md5(android_id).toLowerCase();
            } else {
                //没有 IMEI 和 ANDROID_ID 时，海外版用广告 ID，否则用 MAC 地址
                if (ConstantPool.isOversean && StringUtil.isNotEmpty(GOOGLEMARKID)) {
                    DEVICE_ID = MD5.md5(GOOGLEMARKID).toLowerCase();
                } else {
                    DEVICE_ID = MD5.md5(DeviceUtil.getAdresseMAC(app.getApplicationContext())).toLowerCase();
                }
            }
        }
    }

    /**
     * Example: with a server time of 1,000,500 ms and a local clock of 1,000,000 ms, DIF_TIME
     * becomes 500, so local time plus DIF_TIME approximates server time.
     */
    public static void setSysTime(long ms) {
        SYS_TIME = ms;
        DIF_TIME = ms - System.currentTimeMillis();
    }


    /**
     * Returns "" when not logged in. Otherwise it returns the entity's token, falling back to
     * CheckTextUtil.getToken when that token is null or zero-length.
     */
    public static String getTK() {
        String tk = "";
        if (DataContans.isLogin()) {
            tk = DataContans.userEntity.token;
            if (TextUtils.isEmpty(tk)) {
                tk = CheckTextUtil.getToken();
            }
        }
        return tk;
    }


    /**
     * 统计用的通用参数
     *
     * @param context context
     * @return a map
     */
    public static HashMap<String, String> getParamter(Context context) {
        // The user fields are added only when logged in. ext04 is "0" for a tourist and "1" for
        // any other user, and is absent when userEntity is null. VERSION_NAME is null if init has
        // not run.
        HashMap<String, String> para = new HashMap<>();
        if (DataContans.isLogin()) {
            para.put("distinct_uid", DataContans.userEntity.userCode);
            para.put("openId", DataContans.userEntity.getOpenId());
        }
        //判断是否是游客
        if (DataContans.userEntity != null) {
            if (DataContans.userEntity.isTourist()) {
                para.put("ext04", "0");
            } else {
                para.put("ext04", "1");
            }
        }

        para.put("app_version", VERSION_NAME);
        para.put("os", "Android");

        return para;
    }

    //设置release版日志的开关
    public static void showReleaseLog(boolean isOpen) {
        // In debug mode this does nothing. Only a release configuration toggles Logger.LOG_OPEN
        // and shows the toast.
        if (!DEBUG) {
            Logger.LOG_OPEN = isOpen;
            Toaster.show("打开日志：" + isOpen);
        }
    }

}
