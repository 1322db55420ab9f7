/*
 * Response model for one activity's detail, where start and end times stay strings, unlike the
 * long times in list entries.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpDataEntity;

/**
 * Description :活动详情
 */
public class ActivityDetailBo extends HttpDataEntity {

    public String content;
    public String endTime;
    public String createTime;
    public String updateTime;
    public String title;//标题
    public int id;
    public String startTime;
    public String imagePath;//详情图地址
}
