/*
 * Paged response of hot maps: page count, total and a list of HotMapListEntity.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class HotGameBo extends HttpDataEntity {
    public int pageCount;
    public int total;
    public List<HotMapListEntity> list;
}
