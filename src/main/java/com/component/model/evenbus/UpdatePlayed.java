/*
 * Carries a type and a mapId, which is kept here as a String.
 */
package com.component.model.evenbus;

public class UpdatePlayed {

    public String mapId;
    public int type;

    public UpdatePlayed(int type,String mapId) {
        this.type = type;
        this.mapId = mapId;
    }
}
