/*
 * Paged player listing in which each PlayersEntity gives a room, its map, an entry time, a users
 * string list and a profileList.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class TogetherPlayerBo extends HttpDataEntity {

    public int total;
    public int pageCount;
    public String usercode;

    public String status;
    public String desc;
    /**
     * Not initialized, so it is null until assigned.
     */
    public List<PlayersEntity> tplayers;

    public static class PlayersEntity extends HttpDataEntity {

        public String roomId;
        public long enterTime;
        public String mapId;
        public String mapName;

        public List<String> users;
        public List<TProfileListEntity> profileList;

    }

}
