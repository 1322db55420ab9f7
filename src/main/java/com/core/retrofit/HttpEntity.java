/*
 * Serializable base for API responses holding the business code and the server message, with
 * accessors and a toString for logging.
 */
package com.core.retrofit;

import java.io.Serializable;

/**
 * 接口返回数据的基类:code为业务码,msg为服务端消息
 * 是否算作成功由HttpManager.parseNetCode判断
 */
public class HttpEntity implements Serializable {
    public int code;
    public String msg;
    public String headBackground;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so subclasses print as their own type. headBackground is
        // not included.
        return getClass().getSimpleName() + "{code=" + code + ", msg='" + msg + "'}";
    }
}
