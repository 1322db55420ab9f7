/*
 * HTTP data entity of five ints: a location, a page id and a code, plus the matching location and
 * page id of a parent; toString prints all five.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class CommentIsReadInfo extends HttpDataEntity {
    @Override
    public String toString() {
        return "CommentIsReadInfo{" +
                "location=" + location +
                ", pageId=" + pageId +
                ", parentLocation=" + parentLocation +
                ", code=" + code +
                ", parentPageId=" + parentPageId +
                '}';
    }

    public int location;
    public int pageId;
    public int parentLocation;
    public int code;
    public int parentPageId;
}
