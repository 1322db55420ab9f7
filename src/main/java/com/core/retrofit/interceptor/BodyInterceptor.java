/*
 * Rewrites outgoing requests with parameters returned by a callback on HttpManager.INSTANCE and
 * adds an MD5 sign. The callback gets the URL and any form fields and returns the parameter map.
 * If it returns null or an empty map, or no callback is set, the request goes on unchanged. A
 * non-multipart GET gets the map as query parameters, and a form body is replaced by a signed
 * form. Any other non-multipart POST has its query moved into the map and is sent as a signed
 * url-encoded body.
 */
package com.core.retrofit.interceptor;

import android.text.TextUtils;

import com.core.frame.utils.Utils;
import com.core.retrofit.HttpManager;
import com.core.utils.Md5SaltEncode;
import com.core.utils.XXTEA;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 类的描述： post body拦截器
 */
public final class BodyInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Request.Builder builder = request.newBuilder();
        // 回调数据
        TreeMap<String, String> treeBodys = new TreeMap<>();
        // The map starts empty, so with no callback the size check below fails and the original
        // request is sent.
        if (HttpManager.INSTANCE.mutualCallback != null) {
            // 提取请求的数据，交给回调处理
            TreeMap<String, String> map = new TreeMap<>();
            // 获取表单中的参数 postForm类型
            if (requestBody instanceof FormBody) {
                for (int i = 0, size = ((FormBody) requestBody).size(); i < size; i++) {
                    // Names and values are kept in URL-encoded form and sorted by key.
                    map.put(((FormBody) requestBody).encodedName(i), ((FormBody) requestBody).encodedValue(i));
                }
            }
            // 获取数据拦截层
            treeBodys = HttpManager.INSTANCE.mutualCallback.getBodys(request.url().toString(), map);
        }
        if (null != treeBodys && treeBodys.size() > 0) {
            // GET方式把参数拼接到url上
            if (request.method().equals("GET") && !(requestBody instanceof MultipartBody)) {
                Request oldRequest = chain.request();
                // 重新装config
                Request.Builder requestBuilder = oldRequest.newBuilder();
                // 添加url
                HttpUrl.Builder urlBuilder = oldRequest.url().newBuilder();
                new FormBody.Builder();
                for (Map.Entry<String, String> sign : treeBodys.entrySet()) {
                    // 对String的空处理
                    if (null != sign && !Utils.isEmpty(sign.getKey()) && !Utils.isEmpty(sign.getValue())) {
                        urlBuilder.addQueryParameter(sign.getKey(), sign.getValue());
                    }
                }
                HttpUrl url = urlBuilder.build();
                // Method and body are copied from the original, so only the URL changes.
                requestBuilder.url(url).method(oldRequest.method(), oldRequest.body());
                // 重新返回到下次拦截
                return chain.proceed(requestBuilder.build());
            } else if (requestBody instanceof FormBody) {
                // 遍历原数据，添加数据
                FormBody.Builder oldFormBuilder = new FormBody.Builder();
                FormBody oldFormBody = (FormBody) requestBody;
                for (int i = 0, size = oldFormBody.size(); i < size; i++) {
                    oldFormBuilder.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                }
                // The new body holds the entries of treeBodys plus sign, and the original URL is
                // kept.
                builder.method(request.method(), genSign(treeBodys).build());
            } else if (request.method().equals("POST")) {
                // POST方式把url上的参数转到body中
                if (requestBody instanceof MultipartBody) {
                    // 文件流无法移动地址的
                } else {
                    // 分割数据流
                    String url = request.url().toString();
                    String[] json = url.split("\\?");
                    // Two or more parts means the URL has a '?', and the split is made at the
                    // first one: a/b?x=1&y=2 gives a/b and x=1&y=2.
                    if (json != null && json.length >= 2) {
                        // 拆分出不带参数的地址和参数部分
                        String jsonUrl = url.substring(0, url.indexOf("?"));
                        String jsonStr = url.substring(url.indexOf("?") + 1);
                        json[0] = jsonUrl;
                        json[1] = jsonStr;
                        request.newBuilder().url(json[0]);
                        builder.url(json[0]);
                        // url上的参数列表集合
                        String[] jsonArray = json[1].split("&");
                        for (String value : jsonArray) {
                            String[] split = value.split("=");
                            // Only pairs with exactly one '=' and a non-empty value are kept, so
                            // x= and x=a=b are skipped. Keys stay encoded, values are decoded, and
                            // a URL value overwrites a callback value with the same key.
                            if (split.length == 2) {
                                treeBodys.put(split[0], URLDecoder.decode(split[1], "UTF-8"));
                            }
                        }
                    }
                    // 请求序列
                    String requestString = bodyToString(genSign(treeBodys).build());
                    // The signed form is turned into text and wrapped again with an explicit
                    // form-urlencoded UTF-8 content type.
                    RequestBody temp = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), requestString);
                    builder = builder.post(temp);
                }
            }
        }
        // builder still holds the original URL and body unless a branch above changed them.
        return chain.proceed(builder.build());
    }

    /**
     * 拼接key=value的MD5加密数据
     *
     * @param treeBodys treeBodys
     * @return FormBody
     */
    private FormBody.Builder genSign(TreeMap<String, String> treeBodys) throws IOException {
        StringBuilder stringBodys = new StringBuilder();
        // TreeMap iterates in key order, so the string is stable: {b=2, a=1} gives a=1&b=2&.
        for (Object o : treeBodys.keySet()) {
            String key = o.toString();
            String value = treeBodys.get(key);
            stringBodys.append(key + "=" + value + "&");
        }
        // 用加密后的deviceId作为签名的后缀
        String deviceId = treeBodys.get("deviceId");
        String encrypt = XXTEA.encrypt(deviceId, "XXTEA_KEY_PLACEHOLDER");
        // With no usable encrypted deviceId, the trailing & is cut before hashing (a=1&b=2).
        // Otherwise the & stays and the encrypted text E follows it (a=1&b=2&E).
        if (encrypt == null || TextUtils.equals(encrypt, "")) {
            // 签名字符串
            String message = stringBodys.toString();
            // 去除后缀的 &，带了参数
            if (message.endsWith("&")) {
                message = message.substring(0, message.length() - 1);
            }
            message = Md5SaltEncode.getMD5(message);
            // sign is written into the caller's map, so the map passed in holds it after the call.
            treeBodys.put("sign", message);
        } else {
            // 签名字符串
            String message = Md5SaltEncode.getMD5(stringBodys.append(encrypt).toString());
            treeBodys.put("sign", message);
        }
        FormBody.Builder newFormBody = new FormBody.Builder();
        for (Map.Entry<String, String> sign : treeBodys.entrySet()) {
            // 对String的空处理
            if (null != sign && !Utils.isEmpty(sign.getKey()) && !Utils.isEmpty(sign.getValue())) {
                // Entries that Utils.isEmpty rejects are left out of the form, although they were
                // part of the signed string.
                newFormBody = newFormBody.add(sign.getKey(), sign.getValue());
            }

        }
        return newFormBody;
    }

    private String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null) {
                // The body is written to an okio Buffer and read back as UTF-8. A null body gives
                // an empty string, and an IOException gives a fixed text instead of throwing.
                copy.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
