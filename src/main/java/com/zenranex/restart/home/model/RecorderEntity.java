/*
 * Record with an id, user code, mobile, flag, an untyped smsTime and a long dateTime.
 */
package com.zenranex.restart.home.model;

public class RecorderEntity {
    public int id;
    public String userCode;
    public String mobile;
    public int flag;
    public Object smsTime;
    public long dateTime;
}
