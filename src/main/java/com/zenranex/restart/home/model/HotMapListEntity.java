/*
 * One map in the hot list, with identity, display, creator, counter, thumbnail, device and status
 * fields, and a toString that prints every field. Several numeric-looking values are strings, such
 * as collectNum, mapStatus and maxPlayer, while playNum and recommendNum are ints. The string
 * values have to be parsed before any arithmetic.
 */
package com.zenranex.restart.home.model;

public class HotMapListEntity {
    public String imgUrl;
    public String mapCreateUserNick;
    public int playNum;
    public int isShowRemark;
    /**
     * Numeric score kept beside recommendValueString; the two are separate fields, and nothing
     * here keeps them in step.
     */
    public double recommendValue;
    public String mapId;
    public String mapName;
    public String icon;
    public String mapCreaterHeadUrl;
    public String mapCreateUserId;
    public String mapCreaterUserCode;
    public int recommendNum;
    public int isHot;
    public String mapLabel;
    public String mapGameDevice;
    public String thumb270x153;
    public String thumb128x128;
    public int mapScreenSchema;
    public String mapMd5;
    /**
     * publicTime is an int while mapPublicTime is a string; each is filled on its own.
     */
    public int publicTime;
    public String maxPlayer;
    public String recommendValueString;
    public String profile;
    /**
     * typeList is a single string here, unlike the lists of tag objects in the history and
     * recommendation models.
     */
    public String typeList;
    public String mapStatus;
    public String collectNum;
    public String mapPublicTime;

    @Override
    public String toString() {
        return "HotMapListEntity{" +
                "imgUrl='" + imgUrl + '\'' +
                ", mapCreateUserNick='" + mapCreateUserNick + '\'' +
                ", playNum=" + playNum +
                ", isShowRemark=" + isShowRemark +
                ", recommendValue=" + recommendValue +
                ", mapId=" + mapId +
                ", mapName='" + mapName + '\'' +
                ", icon='" + icon + '\'' +
                ", mapCreaterHeadUrl='" + mapCreaterHeadUrl + '\'' +
                ", mapCreateUserId='" + mapCreateUserId + '\'' +
                ", mapCreaterUserCode='" + mapCreaterUserCode + '\'' +
                ", recommendNum=" + recommendNum +
                ", isHot=" + isHot +
                ", mapLabel='" + mapLabel + '\'' +
                ", mapGameDevice='" + mapGameDevice + '\'' +
                ", thumb270x153='" + thumb270x153 + '\'' +
                ", thumb128x128='" + thumb128x128 + '\'' +
                ", mapScreenSchema=" + mapScreenSchema +
                ", mapMd5='" + mapMd5 + '\'' +
                ", publicTime=" + publicTime +
                ", maxPlayer='" + maxPlayer + '\'' +
                ", recommendValueString='" + recommendValueString + '\'' +
                ", profile='" + profile + '\'' +
                ", typeList='" + typeList + '\'' +
                ", mapStatus='" + mapStatus + '\'' +
                ", collectNum='" + collectNum + '\'' +
                ", mapPublicTime='" + mapPublicTime + '\'' +
                '}';
    }
}
