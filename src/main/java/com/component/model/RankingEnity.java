/*
 * Model of a ranking page, with public fields filled by deserialisation. data.list holds one
 * ListBean per map, with its id, name, images, cause, play count, creator nickname and md5.
 * mapScreenSchema is an Integer rather than an int, so it can be null and needs a check before
 * unboxing.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

/**
 * One page of a game ranking.
 */
public class RankingEnity extends HttpEntity {
    public DataBean data;

    public static class DataBean {
        public List<ListBean> list;

        public static class ListBean {
            public String mapId;
            public String mapName;
            public String icon;
            public String cause;
            public long playNum;
            public String mapCreateUserNickName;
            public String thumb270x153;
            public String mapMd5;
            public Integer mapScreenSchema;
        }
    }
}
