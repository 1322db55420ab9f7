/*
 * Serializable per-user profile record with nick and head image fields, their Dress counterparts,
 * identifiers, bio and location fields, and third-party account names. TogetherHomeBo and
 * TogetherPlayerBo hold lists of it.
 */
package com.component.model;

import java.io.Serializable;

public class TProfileListEntity implements Serializable {

    public String nick;
    public String headUrl;

    public String nickDress;
    public String headUrlDress;

    public String userCode;
    public String openId;

    /**
     * Starts true for every new instance, so an entity counts as selected until code clears it.
     */
    public boolean selected = true;

    public String introduction;
    public String city;
    public String birth;
    public String gender;
    public String headBackground;
    public String name;
    public String idcard;
    public String qqName;
    public String weixinName;
    public String weiboName;
    public String facebookName;
    public String province;

}
