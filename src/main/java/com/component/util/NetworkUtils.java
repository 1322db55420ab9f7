/*
 * Static helpers for finding the device's IP address, either from local network interfaces or by
 * asking a remote HTTP endpoint. getIPAddress walks active non-loopback interfaces and returns the
 * first address of the requested family. getRealIpAddress fetches a response that wraps a JSON
 * object, cuts the object out with parseJsonStr and reads its cip field. Both methods return an
 * empty string on failure instead of throwing, and printLog discards its messages.
 */
package com.component.util;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class NetworkUtils {

    private final static String REGEX_JSON = "\\{.*\\}";

    /**
     * Throwing here keeps the class usable only through its static methods, even if the private
     * constructor is reached by reflection.
     */
    private NetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取IP地址
     *
     * @param useIPv4 是否用 IPv4
     * @return IP地址
     */
    public static String getIPAddress(final boolean useIPv4) {
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            LinkedList<InetAddress> adds = new LinkedList<>();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                // 跳过未启用的和回环网卡
                if (ni.isUp() && !ni.isLoopback()) {
                    Enumeration<InetAddress> ias = ni.getInetAddresses();
                    while (ias.hasMoreElements()) {
                        // addFirst reverses the enumeration order, so addresses from the last
                        // interface enumerated are checked first.
                        adds.addFirst(ias.nextElement());
                    }
                }
            }
            for (InetAddress ia : adds) {
                if (!ia.isLoopbackAddress()) {
                    String hostIp = ia.getHostAddress();
                    // 不含冒号的是IPv4地址
                    boolean isIPv4 = hostIp.indexOf(':') < 0;
                    if (useIPv4) {
                        if (isIPv4) {
                            return hostIp;
                        }
                    } else {
                        if (!isIPv4) {
                            // 去掉IPv6地址的%后缀
                            int index = hostIp.indexOf('%');
                            // Scoped IPv6 addresses such as fe80::1%wlan0 become FE80::1, with the
                            // hex digits uppercased.
                            return index < 0 ? hostIp.toUpperCase() : hostIp.substring(0, index).toUpperCase();
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // Also reached when no address of the requested family is found.
        return "";
    }


    /**
     * 通过http访问获取IP地址
     * @return IP地址
     */
    public static String getRealIpAddress() {
        String ip="";
        try {
            String path = "http://pv.sohu.com/cityjson?ie=utf-8";
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            conn.setUseCaches(false);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("user-agent", "Mozilla/5.0 (Windows NT 6.3; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.7 Safari/537.36");
            // Only an HTTP 200 response is parsed; any other status leaves ip empty.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = conn.getInputStream();
                BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line + "\n");
                }
                printLog("提示：" + sb.toString());
                JSONObject parse = new JSONObject(parseJsonStr(sb.toString()));
                // getString throws if cip is absent, and the catch below turns that into an empty
                // result.
                ip = parse.getString("cip");
                if (!TextUtils.isEmpty(ip)) {
                    printLog("您的IP地址是：" + ip);
                } else {
                    printLog("IP接口异常，无法获取IP地址！");
                }
            } else {
                printLog("网络连接异常，无法获取IP地址！");
            }
        } catch (Exception e) {
            printLog("获取IP地址时出现异常，异常信息是："+e.toString());
            ip = "";
        }
        return ip;
    }

    private static String parseJsonStr(String src){
        String json;
        // The pattern is greedy and its dot excludes line terminators, so on the first line with
        // braces it takes everything from the first { to the last }; e.g. var x = {"cip":"a"};
        // yields {"cip":"a"}, and with no match the whole input is returned.
        Pattern pattern = Pattern.compile(REGEX_JSON);
        Matcher matcher = pattern.matcher(src);
        if (matcher.find()) {
            json = matcher.group();
        } else {
            json = src;
        }
        return json;
    }

    /**
     * Empty body, so every message passed in is dropped.
     */
    private static void printLog(String content){
    }

}
