/*
 * Deprecated serializable record that pairs a map id with one comment id; toString prints both
 * fields.
 */
package com.component.model;

import java.io.Serializable;

@Deprecated
public class Push201Model implements Serializable {
    public int currentCommentId;
    public String mapId;

    @Override
    public String toString() {
        return "Push201Model{" +
                "mapId=" + mapId +
                ", currentCommentId=" + currentCommentId +
                '}';
    }
}
