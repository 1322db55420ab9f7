/*
 * Builds Retrofit service proxies for interface classes against base_url, and all of them share
 * one lazily built OkHttpClient. That client's interceptors add common headers, url parameters and
 * body data, log traffic and keep cookies. configure replaces the client settings and drops the
 * cached client and proxies, so it should run before the first request; getHttpClient and getGson
 * build their instances on first use. request returns a proxy cached per interface until base_url
 * changes, while newRequest, downloadRequest and uploadRequest build a fresh proxy on each call,
 * some on a derived client with their own timeouts or a progress interceptor. Asynchronous
 * callbacks of every proxy run on the main thread.
 */
package com.core.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.core.logger.LogTag;
import com.core.retrofit.callback.IHttpProgress;
import com.core.retrofit.converter.HttpEntityTypeAdapterFactory;
import com.core.retrofit.cookie.PersistentCookieJar;
import com.core.retrofit.interceptor.BodyInterceptor;
import com.core.retrofit.interceptor.HeaderInterceptor;
import com.core.retrofit.interceptor.LogInterceptor;
import com.core.retrofit.interceptor.ProgressInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求管理:以base_url创建Retrofit接口代理
 * 公共参数、签名、请求头与Cookie由拦截器统一处理,回调在主线程执行
 * 成员都是静态的,INSTANCE供以实例方式调用的代码使用
 */
public final class HttpManager {
    public static final HttpManager INSTANCE = new HttpManager();

    /** 接口根地址,须以"/"结尾 */
    public static String base_url = "";
    /** 公共参数与请求头 */
    public static HttpMutualCallback mutualCallback;
    /** 业务码解析 */
    public static IParseNetCode parseNetCode;

    private static LogTag sLogTag = LogTag.mk("NetLog");
    private static boolean sLogDetails = true;
    private static boolean sLogDetailsAll = false;
    /**
     * Timeouts are in seconds and are read only when getHttpClient builds the client; sReadTimeout
     * and sWriteTimeout are also the defaults for downloadRequest and uploadRequest.
     */
    private static int sConnectTimeout = 10;
    private static int sWriteTimeout = 10;
    private static int sReadTimeout = 10;
    /**
     * Name of the SharedPreferences file that the cookie jar of the next built client persists to.
     */
    private static String sCookieSp = "spCookie";

    private static OkHttpClient sClient;
    private static Gson sGson;
    /**
     * The base_url value that sRequests was built for; request compares the two to detect a
     * changed base_url.
     */
    private static String sRequestUrl;
    /**
     * Proxies keyed by interface class; every method that touches this map is synchronized on the
     * class.
     */
    private static final Map<Class<?>, Object> sRequests = new HashMap<>();

    /**
     * Callback executor given to Retrofit: it posts each callback to the main looper, so methods
     * such as those of HttpCallback run on the main thread.
     */
    private static final Executor MAIN_EXECUTOR = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private HttpManager() {
    }

    /**
     * 按配置设置日志、超时(秒)与Cookie文件,由ConfigBuilder调用
     */
    public static synchronized void configure(LogTag logTag, boolean logDetails, boolean logDetailsAll,
                                              int connectTimeout, int writeTimeout, int readTimeout, String cookieSp) {
        sLogTag = logTag;
        sLogDetails = logDetails;
        sLogDetailsAll = logDetailsAll;
        sConnectTimeout = connectTimeout;
        sWriteTimeout = writeTimeout;
        sReadTimeout = readTimeout;
        sCookieSp = cookieSp;
        // Dropping the client and proxies makes the next getHttpClient and request rebuild with
        // the new settings. The rebuilt client gets a new PersistentCookieJar, which reloads only
        // the persisted cookies from cookieSp.
        sClient = null;
        sRequests.clear();
    }

    /**
     * 公共的OkHttpClient,其他网络库(如下载)可复用
     */
    public static synchronized OkHttpClient getHttpClient() {
        // Application interceptors run in the order they are added, so LogInterceptor logs the
        // request after HeaderInterceptor and BodyInterceptor have changed it; derived clients
        // made with newBuilder keep these interceptors and the cookie jar.
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(sConnectTimeout, TimeUnit.SECONDS)
                    .writeTimeout(sWriteTimeout, TimeUnit.SECONDS)
                    .readTimeout(sReadTimeout, TimeUnit.SECONDS)
                    .cookieJar(new PersistentCookieJar(sCookieSp))
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new BodyInterceptor())
                    .addInterceptor(new LogInterceptor(sLogTag, sLogDetails, sLogDetailsAll))
                    .build();
        }
        return sClient;
    }

    public static synchronized Gson getGson() {
        // Not reset by configure; every proxy converts with this one instance, which includes
        // HttpEntityTypeAdapterFactory.
        if (sGson == null) {
            sGson = new GsonBuilder().registerTypeAdapterFactory(new HttpEntityTypeAdapterFactory()).create();
        }
        return sGson;
    }

    /**
     * 复用的接口代理,base_url改变后重新创建
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T request(Class<T> pIRequest) {
        // A changed base_url invalidates every cached proxy, so after switching roots the next
        // request for any interface builds a new one.
        if (!Objects.equals(base_url, sRequestUrl)) {
            sRequests.clear();
            sRequestUrl = base_url;
        }
        // The cast holds because each entry is stored under the class it was created from.
        T request = (T) sRequests.get(pIRequest);
        if (request == null) {
            request = create(pIRequest, base_url, getHttpClient());
            sRequests.put(pIRequest, request);
        }
        return request;
    }

    /**
     * 新建接口代理
     */
    public static <T> T newRequest(Class<T> pIRequest) {
        // Bypasses the cache: each call builds a new Retrofit instance on the shared client.
        return create(pIRequest, base_url, getHttpClient());
    }

    /**
     * 新建接口代理,单独指定超时(秒)
     */
    public static <T> T newRequest(Class<T> pIRequest, int connectTimeout, int readTimeout, int writeTimeout) {
        // newBuilder keeps the shared client's interceptors and cookie jar and changes only the
        // three timeouts for this proxy.
        OkHttpClient client = getHttpClient().newBuilder()
                .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .build();
        return create(pIRequest, base_url, client);
    }

    /**
     * 新建接口代理,根地址为base_url + dynamicUrl;dynamicUrl是完整地址(另一个服务)时以它为根地址
     */
    public static <T> T newRequest(Class<T> pIRequest, String dynamicUrl) {
        String url = dynamicUrl == null ? "" : dynamicUrl;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return create(pIRequest, url.endsWith("/") ? url : url + "/", getHttpClient());
        }
        String full = base_url + url;
        return create(pIRequest, full.endsWith("/") ? full : full + "/", getHttpClient());
    }

    public static <T> T downloadRequest(Class<T> pIRequest, IHttpProgress pProgress) {
        return downloadRequest(pIRequest, pProgress, sReadTimeout);
    }

    /**
     * 下载,按读取进度回调pProgress
     *
     * @param readTimeout 读取超时(秒)
     */
    public static <T> T downloadRequest(Class<T> pIRequest, IHttpProgress pProgress, int readTimeout) {
        // ProgressInterceptor is added after the shared interceptors, so it is the innermost
        // application interceptor and wraps the body coming back from the network.
        OkHttpClient client = getHttpClient().newBuilder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .addInterceptor(new ProgressInterceptor(pProgress, false))
                .build();
        return create(pIRequest, base_url, client);
    }

    public static <T> T uploadRequest(Class<T> pIRequest, IHttpProgress pProgress) {
        return uploadRequest(pIRequest, pProgress, sWriteTimeout);
    }

    /**
     * 上传,按写出进度回调pProgress
     *
     * @param writeTimeout 写出超时(秒)
     */
    public static <T> T uploadRequest(Class<T> pIRequest, IHttpProgress pProgress, int writeTimeout) {
        // Same as the download client, but the interceptor wraps the request body to count the
        // bytes written.
        OkHttpClient client = getHttpClient().newBuilder()
                .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                .addInterceptor(new ProgressInterceptor(pProgress, true))
                .build();
        return create(pIRequest, base_url, client);
    }

    /**
     * Common builder for every proxy: callbacks go to the main thread and the shared Gson does the
     * conversion.
     */
    private static <T> T create(Class<T> pIRequest, String url, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor(MAIN_EXECUTOR)
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .build()
                .create(pIRequest);
    }
}
