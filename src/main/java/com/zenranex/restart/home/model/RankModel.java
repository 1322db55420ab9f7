/*
 * Response listing ranking boards; each has a name, an image url, an id, the names of its maps and
 * an update time.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class RankModel extends HttpDataEntity {

    @Override
    public String toString() {
        return "RankModel{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> data;

    public static class DataBean {

        public String rankName;
        public String rankImgUrl;
        public long id;
        /**
         * Only map names are carried here, as plain strings rather than map entries.
         */
        public List<String> mapName;
        /**
         * updateTime does not appear in the DataBean toString output.
         */
        public long updateTime;

        @Override
        public String toString() {
            return "DataBean{" +
                    "rankName='" + rankName + '\'' +
                    ", rankImgUrl=" + rankImgUrl +
                    ", id=" + id +
                    ", mapName=" + mapName +
                    '}';
        }
    }
}
