/*
 * Paged room listing for one map, with page fields and counts; getRoomList yields a new empty list
 * when roomList is null.
 */
package com.zenranex.detail.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class RoomInfoBo extends HttpDataEntity {
    public String mapId;
    public int PageNum;
    public long roomCount;
    public int PageSize;
    public long allRoomCount;
    public List<RoomListEntity> roomList;

    public List<RoomListEntity> getRoomList() {
        return roomList == null ? new ArrayList<>() : roomList;
    }
}
