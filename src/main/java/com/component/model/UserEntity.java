/*
 * Holds a user's profile and session data: identity codes, nick and avatar fields, auth and IM
 * tokens, binding and tourist flags, location and bio, and score totals. Most fields are public
 * and also exposed through getter/setter pairs that act on the same field, so either path sees the
 * same value. isRealName is the exception and is reachable only through isRealName() and
 * setRealName().
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class UserEntity extends HttpEntity {

    public String nick;
    public String accountId;
    public String account;
    public String headUrl;
    public String token;
    public String gender;
    public String cover;

    /**
     * The IM client ID, token and user ID are used only as public fields; no accessor methods are
     * defined for them.
     */
    public String imAppClientId;
    public String imToken;
    public String imUserId;

    public String userCode;
    public String openId;
    /**
     * Read through isBindMobile() and written through setBindMobile(); the setter name drops the
     * is prefix.
     */
    public boolean isBindMobile;    //判断是否绑定手机
    /**
     * isBindEmail and email have no accessors, so code reads and writes these public fields
     * directly.
     */
    public boolean isBindEmail;     //是否绑定邮箱
    public boolean tourist;         //是否游客

    public String forumId;
    public String email;

    public int id;
    /**
     * Starts true, unlike the other flags, which default to false.
     */
    public boolean coverFlag = true;

    /**
     * Explicitly set to false, the same as the Java default.
     */
    public boolean isNew = false;

    /**
     * Private, so the only access is through isRealName() and setRealName() near the end of the
     * class.
     */
    private boolean isRealName = false;

    public String province;
    public String city;
    public String birth;
    public String deviceId;
    public String introduction;

    /**
     * Defaults to 0 and is left out of toString.
     */
    public int registerDays;// 注册天数

    public boolean isBindMobile() {
        return isBindMobile;
    }

    public void setBindMobile(boolean bindMobile) {
        isBindMobile = bindMobile;
    }

    public boolean isTourist() {
        return tourist;
    }

    public void setTourist(boolean tourist) {
        this.tourist = tourist;
    }

    public String getForumId() {
        return forumId;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public boolean isCoverFlag() {
        return coverFlag;
    }

    public void setCoverFlag(boolean coverFlag) {
        this.coverFlag = coverFlag;
    }

    /**
     * Declared as double so fractional values are kept; toString prints them with Java's default
     * double formatting.
     */
    public double score;            //可用积分
    public double scoreTotal;       //总积分

    public String nickDress;
    public String headUrlDress;

    /**
     * Covers most fields but omits isBindEmail, email, isNew, isRealName and registerDays.
     * accountId prints without the quotes the other Strings get, and token and imToken appear in
     * full.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "nick='" + nick + '\'' +
                ", accountId=" + accountId +
                ", account='" + account + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", token='" + token + '\'' +
                ", gender='" + gender + '\'' +

                ", imAppClientId='" + imAppClientId + '\'' +
                ", imToken='" + imToken + '\'' +
                ", imUserId='" + imUserId + '\'' +

                ", userCode='" + userCode + '\'' +
                ", openId='" + openId + '\'' +
                ", isBindMobile=" + isBindMobile +
                ", tourist=" + tourist +
                ", forumId='" + forumId + '\'' +
                ", id=" + id +
                ", coverFlag=" + coverFlag +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", birth='" + birth + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", introduction='" + introduction + '\'' +

                ", cover='" + cover + '\'' +
                ", score=" + score +
                ", scoreTotal=" + scoreTotal +

                ", nickDress='" + nickDress + '\'' +
                ", headUrlDress='" + headUrlDress + '\'' +

                '}';
    }

    public boolean isRealName() {
        return isRealName;
    }

    public void setRealName(boolean realName) {
        isRealName = realName;
    }

}
