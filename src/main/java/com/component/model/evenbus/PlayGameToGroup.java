/*
 * Holds a type code and an int mapId, both required by the constructor.
 */
package com.component.model.evenbus;

public class PlayGameToGroup {
    public int type;
    public int mapId;

    public PlayGameToGroup(int type, int mapId) {
        this.type = type;
        this.mapId = mapId;
    }
}
