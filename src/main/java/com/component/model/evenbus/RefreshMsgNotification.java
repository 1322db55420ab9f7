/*
 * Wraps a single int type; nothing checks it against any fixed set of codes.
 */
package com.component.model.evenbus;

public class RefreshMsgNotification {
    public int type;//0：代表刷新bottomnavicationcmainactivity  1、小红点更新    2、背景消息fragment对话气消息    3、组群信息界面更新


    public RefreshMsgNotification(int type) {
        this.type = type;
    }
}
