/*
 * Deprecated bundle of headurl, name, introduction, a code held as a double, and msg; the
 * constructor assigns all five in parameter order.
 */
package com.component.model.evenbus;

@Deprecated
public class UpDataUnityBody {
    public String headurl;
    public String name;
    public String introduction;
    public double code;
    public String msg;

    public UpDataUnityBody(String headurl, String name, String introduction, double code, String msg) {
        this.headurl = headurl;
        this.name = name;
        this.introduction = introduction;
        this.code = code;
        this.msg = msg;
    }
}
