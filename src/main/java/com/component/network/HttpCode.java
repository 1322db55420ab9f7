/*
 * Turns a response's business code into an error or into none. SUCCESS gives null. Every other
 * code gives an HttpRequestException that carries the server message as both of its message
 * arguments. LOGIN_LOSE also posts a LoginLose event first, so that request still fails too.
 */
package com.component.network;

import com.component.activity.EventBusHelper;
import com.component.model.evenbus.LoginLose;
import com.core.retrofit.IParseNetCode;
import com.core.retrofit.exception.HttpException;
import com.core.retrofit.exception.HttpRequestException;

/**
 * The backend's business codes: 1 is success, anything else fails the request with the server's
 * message. 25013 (the login is no longer valid) also tells the app, which shows the kick dialog.
 */
public class HttpCode implements IParseNetCode {

    public static final int SUCCESS = 1;
    public static final int LOGIN_LOSE = 25013;

    @Override
    public HttpException parseNetCode(int code, String msg) {
        if (code == SUCCESS) {
            return null;
        }
        if (code == LOGIN_LOSE) {
            EventBusHelper.post(new LoginLose(msg, code, ""));
        }
        return new HttpRequestException(code, msg, msg);
    }
}
