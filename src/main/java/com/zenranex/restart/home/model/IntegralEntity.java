/*
 * Paged response of RecorderEntity records with a total and a page count; its list starts empty,
 * not null.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class IntegralEntity extends HttpDataEntity {
    public int total;
    public int pageCount;
    public List<RecorderEntity> list = new ArrayList<>();
}
