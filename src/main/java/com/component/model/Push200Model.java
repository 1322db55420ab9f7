/*
 * Deprecated serializable record of a map id and three comment values; toString prints mapId
 * without quotes, unlike the quoted strings in other classes here.
 */
package com.component.model;

import java.io.Serializable;

@Deprecated
public class Push200Model implements Serializable {
    public String mapId;
    public int commentId;
    public int isAtUser;
    public int currentCommentId;

    @Override
    public String toString() {
        return "Push200Model{" +
                "mapId=" + mapId +
                ", commentId=" + commentId +
                ", isAtUser=" + isAtUser +
                ", currentCommentId=" + currentCommentId +
                '}';
    }
}
