/*
 * Fetches the device OAID through the MdidSdkHelper SDK and hands it to an AppIdsUpdater callback.
 * The constructor loads a native library and refuses to build an instance when the SDK's version
 * code differs from HELPER_VERSION_CODE. getDeviceIds first registers the certificate read from
 * assets by loadPemFromAssetFile, then starts the SDK with this object as its IIdentifierListener.
 * For return codes that mean no result will come, it calls onSupport itself with a fresh
 * IdSupplierImpl. onSupport logs the ids and forwards the OAID, using the isDeviceSupported flag
 * to ignore unsupported results once a supported one has arrived.
 */
package com.component.util;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.component.activity.AppConfig;
import com.core.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * OAID 读取工具类
 */
public class OaidHelper implements IIdentifierListener {

    /** 证书文件名 com.zenranex.restart.cert.pem
     * 请将厂商证书放到 assets 目录
     */
    public static final String ASSET_FILE_NAME_CERT = "com.zenranex.restart.cert.pem";

    // 版本号 20210301
    public static final int HELPER_VERSION_CODE = 20210301;

    public static final String TAG = "OaidHelper";

    /**
     * Set only when InitCert succeeds; while it is false, every getDeviceIds call reads the asset
     * again and retries registering the certificate.
     */
    private boolean isCertInit = false;
    /**
     * Becomes true on the first supported result and is never reset, so later unsupported
     * callbacks on this instance are dropped.
     */
    private boolean isDeviceSupported = false;
    private final AppIdsUpdater appIdsUpdater;

    /**
     * Passed to InitSdk on every getDeviceIds call; because it is public and not final, callers
     * can change it beforehand.
     */
    public boolean isSDKLogOn = AppConfig.DEBUG;

    public OaidHelper(AppIdsUpdater idsUpdater) {
        // 加载 nllvm 库
        System.loadLibrary("nllvm1623827671");

        // 验证版本号
        int version = MdidSdkHelper.SDK_VERSION_CODE;
        // A mismatch throws, so no helper is ever built against an SDK whose version code differs
        // from HELPER_VERSION_CODE.
        if (version != HELPER_VERSION_CODE) {
            Logger.e(TAG, "SDK version incorrect.");
            throw new RuntimeException("SDK version incorrect");
        }

        appIdsUpdater = idsUpdater;
    }

    public void getDeviceIds(Context cxt) {
        long beginCall = System.currentTimeMillis();
        if (!isCertInit) {
//            锁厂商证书 pem 加载证书文件
            String cert = loadPemFromAssetFile(cxt, ASSET_FILE_NAME_CERT);

            // The assignment stores the outcome; on failure the flag stays false and the SDK is
            // still started below, where a rejected certificate shows up as the code logged as
            // cert not passed.
            if (!(isCertInit = MdidSdkHelper.InitCert(cxt, cert))) {
                Logger.w(TAG, "getDeviceIds: cert init failed");
            }
        }

        // The elapsed time logged next covers certificate loading and this call together.
        int errCode = MdidSdkHelper.InitSdk(cxt, isSDKLogOn, this);
        long endCall = System.currentTimeMillis();
        Logger.d(TAG, "call sdk time used(ms): " + (endCall - beginCall));

        // Used only by the branches that call onSupport themselves, so the updater still hears
        // back when the SDK reports it will not answer.
        IdSupplierImpl idSupplier = new IdSupplierImpl();

        //传入 IIdentifierListener 返回不支持错误码
        if (errCode == 1008616) {
            Logger.w(TAG, "cert not init or check not pass");
            onSupport(idSupplier);

        } else if (errCode == 1008612) {
            Logger.w(TAG, "device not supported");
            onSupport(idSupplier);

        } else if (errCode == 1008613) {
            Logger.w(TAG, "failed to load config file");
            onSupport(idSupplier);

        } else if (errCode == 1008611) {
            Logger.w(TAG, "manufacturer not supported");
            onSupport(idSupplier);

        } else if (errCode == 1008614) {
            // No local callback here; the ids can only arrive through a later onSupport call from
            // the SDK.
            Logger.i(TAG, "result delay (async)");
            //async return

        } else if (errCode == 1008615) {
            Logger.w(TAG, "sdk call error");
            onSupport(idSupplier);

        } else if (errCode == 1008610) {
            // Likewise no local callback is made; this branch only logs success.
            Logger.i(TAG, "result ok (sync)");
            //sync return
        } else {
            // Unrecognised codes are only logged, so this method does not call the updater for
            // them.
            Logger.w(TAG, "getDeviceIds: unknown code: " + errCode);
        }
    }

    //通过 IIdentifierListener 接口获取 OAID/VAID/AAID
    @Override
    public void onSupport(IdSupplier _supplier) {
        // Both null guards return before the flag logic, so such calls leave all state unchanged.
        if (_supplier == null) {
            Logger.w(TAG, "onSupport: supplier is null");
            return;
        }

        if (appIdsUpdater == null) {
            Logger.w(TAG, "onSupport: callbackListener is null");
            return;
        }

        // Example: a supported result sets the flag, and a later result with isSupported false
        // then returns below, so the updater keeps the earlier OAID. Before any supported result,
        // unsupported ones are still forwarded.
        if (_supplier.isSupported()) {
            isDeviceSupported = true;
        } else {
            // 已支持过则忽略不支持的回调
            if (isDeviceSupported) {
                return;
            }
        }

        // The text assembled here feeds only the debug log.
        StringBuilder builder = new StringBuilder();
        builder.append("support: ").append(_supplier.isSupported() ? "true" : "false").append("\n"); //判断是否支持oaid

        //是否受限
        builder.append("limit: ").append(_supplier.isLimited() ? "true" : "false").append("\n");

        //获取oaid
        String oaid = _supplier.getOAID();
        builder.append("OAID: ").append(oaid).append("\n");
        //VAID 与 AAID
        builder.append("VAID: ").append(_supplier.getVAID()).append("\n");
        builder.append("AAID: ").append(_supplier.getAAID()).append("\n");

        Logger.d(TAG, "onSupport: ids: \n" + builder.toString());

        Logger.d(TAG, "onSupport: oaid: \n" + oaid);
        // Runs once per accepted result, so the updater can be called more than once; the OAID is
        // passed on unchecked.
        appIdsUpdater.onIdsValid(oaid);
    }

    /**
     * 从 assets 读取 pem 证书
     *
     * @param assetFileName asset file name
     * @return pem string
     */
    public static String loadPemFromAssetFile(Context context, String assetFileName) {
        try {
            // Each line gets '\n' again, so the result ends with a newline even if the file does
            // not.
            InputStream is = context.getAssets().open(assetFileName);
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line);
                builder.append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            Logger.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }
    /**
     * Receives the OAID from onSupport; the constructor accepts null, and in that case onSupport
     * drops every result.
     */
    public interface AppIdsUpdater {
        void onIdsValid(String oaid);
    }

}
