/*
 * Map entry for a liked-maps listing. Counts have mixed types: playNum is an int, recommendNum and
 * collectNum are strings, and recommendValue is a float with a separate string form.
 */
package com.zenranex.restart.home.model;

public class LikeMapListEntity {
    public String mapMd5;
    public String typeList;
    public String mapId;
    public String thumb128x128;
    public String recommendNum;
    public String imgUrl;
    public String mapName;
    public String collectNum;
    public String mapCreaterHeadUrl;
    public String mapCreateUserId;
    public float recommendValue;
    public int playNum;
    public int mapScreenSchema;
    public String thumb270x153;
    public String recommendValueString;
    public String mapStatus;
    public String icon;
    public String mapCreateUserNick;
    public String mapLabel;
    public String mapPublicTime;
}
