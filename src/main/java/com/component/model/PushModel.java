/*
 * Deprecated serializable push record holding a message id, push type, page URL and both other
 * push models.
 */
package com.component.model;

import java.io.Serializable;

@Deprecated
public class PushModel implements Serializable {
    public String msgId;
    /**
     * pushType starts at -1 rather than 0, and h5Url starts as an empty string rather than null.
     */
    public int pushType = -1;
    public String h5Url = "";
    public Push200Model pushReviewModel;
    public Push201Model push201Model;

    @Override
    public String toString() {
        return "{" +
                "msgId='" + msgId + '\'' +
                ", pushType=" + pushType +
                ", h5Url='" + h5Url + '\'' +
                ", pushReviewModel=" + pushReviewModel +
                ", push201Model=" + push201Model +
                '}';
    }
}
