package com.core.retrofit;

import java.util.Map;
import java.util.TreeMap;

/**
 * 请求的公共数据:由应用实现,框架在每次请求时调用
 */
public interface HttpMutualCallback {
    /**
     * 公共body参数:GET请求拼到url上,POST表单合并到body中,并据此生成签名
     *
     * @param url     请求地址
     * @param oldMaps 请求原有的表单参数
     */
    TreeMap<String, String> getBodys(String url, Map<String, String> oldMaps);

    /**
     * 需要覆盖(替换同名)的请求头,可为null
     */
    Map<String, String> getReHeaders(String url);

    /**
     * 需要追加的请求头,可为null
     */
    Map<String, String> getHeaders(String url);

    /**
     * 需要追加到url上的参数,可为null
     */
    Map<String, String> getParameters(String url);
}
