/*
 * Response describing a player's appearance: figure url and figure data, nickname, and a suit list
 * that starts empty rather than null.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class PlayerWearBo extends HttpDataEntity {
    public String figureUrl;
    public String nickName;
    public String figure;
    public List<SuitsEntity> suits = new ArrayList<>();

    /**
     * One worn suit: resource id, thumbnail file name and an official-type number.
     */
    public static class SuitsEntity {
        public String resId;
        public String thumbFileName;
        public int officialType;
    }
}
