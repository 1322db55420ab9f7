/*
 * Holds the bound account name for each of five third-party services in private fields. These
 * fields are read and written only through their paired getters and setters, and each name is null
 * until its setter runs.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class ThirdGetBindInfo extends HttpEntity {

    private String googleName;

    public String getGoogleName() {
        return googleName;
    }

    public void setGoogleName(String googleName) {
        this.googleName = googleName;
    }

    /**
     * The weixiName spelling carries through to setWeixiName and getWeixiName, so callers must use
     * that exact name.
     */
    private String weixiName;
    private String weiboName;
    private String qqName;

    private String facebookName;

    public void setWeixiName(String weixiName) {
        this.weixiName = weixiName;
    }

    public void setWeiboName(String weiboName) {
        this.weiboName = weiboName;
    }

    public void setQqName(String qqName) {
        this.qqName = qqName;
    }

    public void setFacebookName(String facebookName) {
        this.facebookName = facebookName;
    }

    public String getWeixiName() {
        return weixiName;
    }

    public String getWeiboName() {
        return weiboName;
    }

    public String getQqName() {
        return qqName;
    }

    public String getFacebookName() {
        return facebookName;
    }

}
