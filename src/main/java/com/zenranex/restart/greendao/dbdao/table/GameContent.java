/*
 * Holds the map id, map name and thumbnail text of a game invitation; toString prints all three
 * quoted.
 */
package com.zenranex.restart.greendao.dbdao.table;

/**
 * Content (JSON) of a game invitation message: the map and its picture.
 */
public class GameContent {
    public String mapId;
    public String mapName;
    public String thumb;

    @Override
    public String toString() {
        return "GameContent{mapId='" + mapId + "', mapName='" + mapName + "', thumb='" + thumb + "'}";
    }
}
