/*
 * Serializable entry for one related map, holding imgUrl, playNum, a numeric mapId, a String id
 * and mapName. GameDetailDataInfo keeps a list of these entries.
 */
package com.component.model.bean;

import java.io.Serializable;

public class RelatedMapListInfo implements Serializable {
    private String imgUrl;
    /**
     * Stored as a long, while setPlayNum takes an int that is widened on assignment, so passing 5
     * stores 5L.
     */
    private long playNum;
    private int mapId;
    private String id;
    private String mapName;


    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public void setMapId(int mapId) {
        this.mapId = mapId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getPlayNum() {
        return playNum;
    }

    public int getMapId() {
        return mapId;
    }

    public String getId() {
        return id;
    }

    public String getMapName() {
        return mapName;
    }

    /**
     * Quotes the String fields imgUrl, id and mapName, and prints playNum and mapId bare.
     */
    @Override
    public String toString() {
        return "RelatedMapListInfo{" +
                "imgUrl='" + imgUrl + '\'' +
                ", playNum=" + playNum +
                ", mapId=" + mapId +
                ", id='" + id + '\'' +
                ", mapName='" + mapName + '\'' +
                '}';
    }
}
