/*
 * Plain data for one private room, including its players; counts and timestamps are strings while
 * score is a double.
 */
package com.zenranex.detail.model;

import java.util.ArrayList;
import java.util.List;

public class PrivateRoom {
    public String roomId;
    //地图ID
    public String mapId;
    //地图名
    public String mapTitle;
    //房主
    public String owner;
    //房主昵称
    public String ownerName;
    //最大游戏者人数
    public String maxNum;
    //当前游戏者人数
    public String curNum;
    //创建房间时间戳
    public String createTime;
    public double score;
    //朋友个数
    public String friendNum;
    public List<PlayersEntity> players;
    public boolean mine;

    /**
     * Returns a fresh empty list when players is null, so items added to that list are not kept.
     */
    public List<PlayersEntity> getPlayers() {
        return players == null ? new ArrayList<>() : players;
    }
}
