/*
 * Declares how callers obtain typed HTTP service proxies from an interface class: request for the
 * usual path, newRequest for caller-managed instances with optional connect, write and read
 * timeouts, and uploadRequest or downloadRequest, which take an IHttpProgress for transfer
 * progress.
 */
package com.core.frame.basis.impl;

import com.core.retrofit.callback.IHttpProgress;

public interface IFrameNet {

    /**
     * @return http请求, 注意请求都是单次方法调用,需要重新调用来激活
     * */
    abstract <T> T request(Class<T> httpInterface);

    /**
     * 新建请求,如果需要特殊需求,可以调用此方法创建并且自行管理
     * */
    abstract <T> T newRequest(Class<T> httpInterface);
    abstract <T> T newRequest(Class<T> httpInterface, int connectTimeout, int writeTimeout, int readTimeout);

    /**
     * 上传
     * */
    abstract <T> T uploadRequest(Class<T> httpInterface,IHttpProgress mHttpProgress);
    abstract <T> T uploadRequest(Class<T> httpInterface,IHttpProgress mHttpProgress,int mRetrofitBaseUrlType);

    /**
     * 下载
     * */
    abstract <T> T downloadRequest(Class<T> httpInterface,IHttpProgress mHttpProgress);
    abstract <T> T downloadRequest(Class<T> httpInterface,IHttpProgress mHttpProgress,int mRetrofitBaseUrlType);

}
