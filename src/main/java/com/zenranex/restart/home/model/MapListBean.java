/*
 * One map inside a home section block. It is Serializable because ModelBean's list of these can
 * only be serialized if its elements are. profile starts as an empty string, and the other fields
 * start null or zero. Counts such as recommendNum and collectNum are strings, while playNum is an
 * int.
 */
package com.zenranex.restart.home.model;

import java.io.Serializable;

public class MapListBean implements Serializable {
    public String icon;
    public String imgUrl;
    public String mapId;
    public String mapCreateUserId;
    public String mapName;
    public String profile = "";
    public String recommendValue;
    public String recommendValueString;
    public int playNum;
    public String recommendNum;
    public String collectNum;
    public String mapLabel;
    public String typeList;
    public String mapStatus;
    public int mapScreenSchema;
    public String thumb270x153;
    public String thumb128x128;
    public String mapMd5;
    public String mapPublicTime;

}
