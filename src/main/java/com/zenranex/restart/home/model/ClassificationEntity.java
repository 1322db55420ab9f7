/*
 * One map in a classification listing: ids, name, cover and icon urls, creator nickname, int play
 * count and double recommendation value.
 */
package com.zenranex.restart.home.model;

public class ClassificationEntity {
    public double recommendValue;
    public int playNum;
    public String mapId;
    public String imgUrl;
    public String mapCreateUserNick;
    public String mapName;
    public String mapCreateUserId;
    public String icon;
}
