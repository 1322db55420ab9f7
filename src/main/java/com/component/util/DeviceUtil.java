/*
 * Static lookups of device facts, each falling back to a fixed value instead of throwing: "" for
 * ids and addresses, NO_MAC for the MAC, 0 for the GL version. Network lookups walk
 * NetworkInterface lists and catch any exception. Screen values come from the context's
 * DisplayMetrics and Configuration. getGLVersion uses BaseApp.mContext rather than a passed
 * context, and formatSize hands off to StringUtil.
 */
package com.component.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.component.activity.BaseApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * Device information: ids, addresses, screen and form factor.
 */
public class DeviceUtil {

    /**
     * Returned whenever wlan0 is absent, has no hardware address, or the lookup throws.
     */
    private static final String NO_MAC = "02:00:00:00:00:00";

    public static String getAndroidId(Context context) {
        // Settings.Secure may answer null, which is mapped to "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The MAC address of wlan0, or the placeholder address Android answers when it hides it. */
    public static String getAdresseMAC(Context context) {
        try {
            // context is not used here; only the interface named wlan0 is examined, and every
            // other interface is skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // break leaves the loop, so the method falls through to NO_MAC.
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // %02x on a byte gives two lowercase hex digits even for a negative byte, so
                    // -1 becomes "ff" and every group has two characters.
                    sb.append(String.format(Locale.US, "%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NO_MAC;
    }

    /** The device's IPv4 address: Wi-Fi when connected, else the first non-loopback interface. */
    public static String getIp(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null && wifi.isWifiEnabled()) {
                WifiInfo info = wifi.getConnectionInfo();
                // WifiInfo gives the address as an int with the first octet in the lowest byte, so
                // 0x0101A8C0 becomes 192.168.1.1. A value of 0 means no connection and falls
                // through to the interface scan.
                int ip = info == null ? 0 : info.getIpAddress();
                if (ip != 0) {
                    return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
                }
            }
            // Returns the first non-loopback IPv4 address in the order the system lists
            // interfaces, which need not be the Wi-Fi interface.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The screen in pixels: {width, height}. */
    public static int[] getScreenPx(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Pixels in the current orientation, so width and height swap on rotation.
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void hideIMM(Activity activity, View focused) {
        if (activity == null) {
            return;
        }
        // Without a focused view, the decor view supplies the window token; it belongs to the same
        // window.
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Whether the screen is at least large (sw600dp class). */
    public static boolean isTabletDevice(Context context) {
        // Both LARGE and XLARGE pass, because the size constants grow with the screen size.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Whether the screen's diagonal is 7 inches or more. */
    public static boolean isPad(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Inches per axis are pixels divided by the physical dpi. For example, 1200 px at 213 dpi
        // is about 5.63 inches and 1920 px about 9.01, giving a diagonal near 10.6, which passes.
        double x = dm.widthPixels / (double) dm.xdpi;
        double y = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(x * x + y * y) >= 7.0;
    }

    /** The OpenGL ES version the device declares: major in the high 16 bits, minor in the low ones. */
    public static int getGLVersion() {
        Context context = BaseApp.mContext;
        if (context == null) {
            return 0;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am == null ? null : am.getDeviceConfigurationInfo();
        // For example, 0x00030002 means version 3.2. A result of 0 means there was no context or
        // no information.
        return info == null ? 0 : info.reqGlEsVersion;
    }

    /** A byte count as a readable size ("3.5GB"). */
    public static String formatSize(long bytes) {
        return StringUtil.formatNetCell(bytes);
    }
}
