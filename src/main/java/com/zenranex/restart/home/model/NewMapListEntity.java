/*
 * Compact map record used by RankBo: id, name, cover, creator id and nickname, play count and
 * float recommendation value.
 */
package com.zenranex.restart.home.model;

public class NewMapListEntity {
    public String imgUrl;
    public String mapId;
    public float recommendValue;
    public String mapName;
    public String mapCreateUserId;
    public String mapCreateUserNick;
    public int playNum;
}
