/*
 * Plain bean that a sign-in flow fills through setters and the login request reads through
 * getters. Only osType starts with a value; every other field stays null until it is set, so
 * readers must expect null. The field profile_image_url keeps its underscore, which is why its
 * accessors are getProfile_image_url and setProfile_image_url.
 */
package com.component.model;

/**
 * The profile a third-party sign-in (Facebook, Google) gave, as sent to the third-party login.
 */
public class ThirdUserInfo {
    private String type;
    /** The client's OS type: "08", as every login path sends it. */
    private String osType = "08";
    private String openid;
    private String unionid;
    private String name;
    private String gender;
    private String province;
    private String city;
    private String profile_image_url;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOsType() {
        return osType;
    }

    /**
     * Replaces the preset value; a caller that passes null leaves osType null.
     */
    public void setOsType(String osType) {
        this.osType = osType;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }
}
