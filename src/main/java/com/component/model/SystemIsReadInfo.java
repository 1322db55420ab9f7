/*
 * Carries one system notice with its text, per-platform show flags and per-platform version
 * strings, plus a creation time and read data.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class SystemIsReadInfo extends HttpDataEntity{
    /**
     * id : 3
     * toUserType : 1
     * content : 1、6465464
     2、场景一嘻嘻嘻
     3、..............
     * type : 1
     * isShowIos : 0
     * isShowAndroid : 0
     * isShowPc : 0
     * isShowLaunch : 1
     * versionIos : 1.0.1
     * versionAndroid : 1.0.1
     * versionPc : 1.0.1
     * versionLaunch : 1.0.1
     * isDelete : 0
     * createTime : 1558606655000
     * userCode : null
     * isRead : null
     * readTime : null
     */

    public int id;
    public int toUserType;
    public String content;
    public int type;
    public int isShowIos;
    public int isShowAndroid;
    public int isShowPc;
    public int isShowLaunch;
    public String versionIos;
    public String versionAndroid;
    public String versionPc;
    public String versionLaunch;
    public int isDelete;
    /**
     * Stored as a long because the 13-digit sample value would overflow an int.
     */
    public long createTime;
    /**
     * These three are typed Object because the sample shows them only as null; any value assigned
     * prints through its own toString, or as null.
     */
    public Object userCode;
    public Object isRead;
    public Object readTime;

    /**
     * Lists every field in declaration order and wraps String fields in single quotes, so a null
     * String prints as 'null' while a null Object field prints as bare null.
     */
    @Override
    public String toString() {
        return "SystemIsReadInfo{" +
                "id=" + id +
                ", toUserType=" + toUserType +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", isShowIos=" + isShowIos +
                ", isShowAndroid=" + isShowAndroid +
                ", isShowPc=" + isShowPc +
                ", isShowLaunch=" + isShowLaunch +
                ", versionIos='" + versionIos + '\'' +
                ", versionAndroid='" + versionAndroid + '\'' +
                ", versionPc='" + versionPc + '\'' +
                ", versionLaunch='" + versionLaunch + '\'' +
                ", isDelete=" + isDelete +
                ", createTime=" + createTime +
                ", userCode=" + userCode +
                ", isRead=" + isRead +
                ", readTime=" + readTime +
                '}';
    }
}
