/*
 * Paged response for the deprecated unreviewed-content request, reusing EventCenterEntity for
 * entries, with a list that starts empty.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ShopCasePageBo extends HttpDataEntity {

    public List<EventCenterEntity> list = new ArrayList<>();
    public int total;
    public int pageCount;


}
