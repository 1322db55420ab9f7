/*
 * Stand-in for the MIIT device-id SDK (com.bun.miitmdid), a vendor service that is not rebuilt here.
 * A certificate is taken when it is not empty; asking for the ids answers that this device is not
 * supported (there is no vendor id service on the JVM), and the listener is not called.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20210301;
    /** InitSdk's answer: the device is not supported. */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static String sCert;

    public static boolean InitCert(Context context, String cert) {
        if (cert == null || cert.trim().isEmpty()) {
            return false;
        }
        sCert = cert;
        return true;
    }

    public static String getCert() {
        return sCert;
    }

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
