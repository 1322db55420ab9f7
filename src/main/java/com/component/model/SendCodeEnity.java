/*
 * Response with one sms string, reachable both directly and through its getter and setter.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class SendCodeEnity extends HttpEntity {
    public String sms;

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

}
