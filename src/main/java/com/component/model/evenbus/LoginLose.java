/*
 * Event with public, writable fields that the constructor sets in the order msg, code, data. data
 * is kept as a plain String. toString prints all three fields for logging.
 */
package com.component.model.evenbus;

/**
 * EventBus event: the login is no longer valid (code 25013: signed in elsewhere, or logged out by a
 * page), so the app shows the kick dialog and logs out.
 */
public class LoginLose {
    public String msg;
    public int code;
    public String data;

    public LoginLose(String msg, int code, String data) {
        this.msg = msg;
        this.code = code;
        this.data = data;
    }

    @Override
    public String toString() {
        return "LoginLose{msg='" + msg + "', code=" + code + ", data='" + data + "'}";
    }
}
