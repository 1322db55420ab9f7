/*
 * Paged activity list response whose list starts empty when constructed, with total and pageCount
 * giving the paging totals.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 活动列表
 */
public class EventCenterBo extends HttpDataEntity {
    public List<EventCenterEntity> list = new ArrayList<>();
    public int total;
    public int pageCount;


}
