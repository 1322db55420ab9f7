/*
 * Response whose data field is a list of NewMapListEntity records.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class RankBo extends HttpDataEntity {
    public List<NewMapListEntity> data;
}
