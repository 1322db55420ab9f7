/*
 * One activity entry, used by both the activity list and the shop case page responses, with start
 * and end times as longs.
 */
package com.zenranex.restart.usercenter.model;

public class EventCenterEntity {
    public String content;
    public String imagePath;
    public String createTime;
    public String updateTime;
    public String title;//标题
    public int id;
    public String contentUrl;
    public long startTime;
    public long endTime;
}
