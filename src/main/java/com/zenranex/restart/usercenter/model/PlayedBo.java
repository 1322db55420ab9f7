/*
 * Response for the played-maps list that declares its own code, message and data. data holds one
 * page of maps, each carrying its name, id, status, image and a list of type tags.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

/**
 * Description : 排行榜-已出演
 */
public class PlayedBo extends HttpDataEntity {


    public DataEntity data;
    public int code;
    public String message;
    /**
     * DataEntity and the classes nested in it are inner rather than static, so each instance
     * belongs to an enclosing instance.
     */
    public class DataEntity {
        public List<ListEntity> list;
        public int total;
        public int pageCount;
        public class ListEntity {
            public String imgUrl;
            public int mapStatus;
            public List<TypeListEntity> typeList;
            public String mapName;
            public String updateTime;
            public String mapId;
            public int id;
            public class TypeListEntity {
                public String englishName;
                public String name;
                public String type;
                public int id;
            }
        }
    }
}
