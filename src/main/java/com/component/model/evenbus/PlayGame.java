/*
 * Bundles an int type, an int mapId and a PlayedEntity reference, all three required by the single
 * constructor.
 */
package com.component.model.evenbus;

import com.component.model.PlayedEntity;

public class PlayGame {
    public int type;
    public int mapId;
    public PlayedEntity playedEntity;

    public PlayGame(int type, int mapId, PlayedEntity playedEntity) {
        this.type = type;
        this.mapId = mapId;
        this.playedEntity = playedEntity;
    }
}
