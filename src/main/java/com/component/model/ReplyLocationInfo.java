/*
 * Holds six int values made up of parent and child codes, page ids and locations; each reads 0
 * when never assigned, and toString prints all six in declaration order.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class ReplyLocationInfo extends HttpDataEntity {

    public int parentLocation;
    public int parentPageId;
    public int location;
    public int parentCode;
    public int pageId;
    public int childCode;

    @Override
    public String toString() {
        return "ReplyLocationInfo{" +
                "parentLocation=" + parentLocation +
                ", parentPageId=" + parentPageId +
                ", location=" + location +
                ", parentCode=" + parentCode +
                ", pageId=" + pageId +
                ", childCode=" + childCode +
                '}';
    }
}
