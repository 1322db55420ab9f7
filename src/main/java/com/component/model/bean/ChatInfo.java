/*
 * Chat entry built with a type and a direction. All four public fields stay writable afterwards.
 */
package com.component.model.bean;

public class ChatInfo {
    public int type;
    public int direction;
    public String contents;
    public String imgurl;

    public ChatInfo(int type, int direction) {
        this.type = type;
        this.direction = direction;
    }
}
