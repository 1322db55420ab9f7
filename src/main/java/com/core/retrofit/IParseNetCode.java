package com.core.retrofit;

import com.core.retrofit.exception.HttpException;

/**
 * 业务码解析:由应用实现并赋给HttpManager.parseNetCode
 */
public interface IParseNetCode {
    /**
     * @param code 返回数据中的业务码
     * @param msg  返回数据中的消息
     * @return 算作成功时返回HttpRequestSuccess(或null),否则返回交给failed的异常
     */
    HttpException parseNetCode(int code, String msg);
}
