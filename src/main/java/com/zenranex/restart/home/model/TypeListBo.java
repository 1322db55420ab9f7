/*
 * Response model holding a list of DataEntity items, which starts as an empty list rather than
 * null.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏玩法接口
 */
public class TypeListBo extends HttpDataEntity {

    public List<DataEntity> data = new ArrayList<>();
}
