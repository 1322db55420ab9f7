/*
 * Paged response for play history: total, page count and a list of entries. Each entry describes
 * one map with its ids, thumbnails in several sizes, counters, creator name and category tags.
 * Entries override toString to print every field, so printing the model dumps the whole page.
 * Several fields are typed Object and have no fixed shape in this code.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class HistoryModel extends HttpDataEntity {
    @Override
    public String toString() {
        return "HistoryModel{" +
                "total=" + total +
                ", pageCount=" + pageCount +
                ", list=" + list +
                '}';
    }

    public int total;
    public int pageCount;
    public List<ListBean> list;

    public static class ListBean {

        public long id;
        public String mapId;
        public int playTime;
        public String mapName;
        /**
         * Starts as an empty string rather than null; no other field in this class has a default.
         */
        public String imgUrl = "";
        public String icon;
        public int mapStatus;
        public long updateTime;
        public String mapMd5;
        public String thumb270x153;
        public String thumb128x128;
        public String thumb270x153cp;
        public String thumb128x128cp;
        public int mapScreenSchema;
        public int recommendNum;
        /**
         * Counters are long here, while RecommendModel carries the same counts as strings.
         */
        public long collectNum;
        public long playNum;
        public Object lastPlayTime;
        public String mapCreateUserNickName;
        public String mapTarName;
        public long mapGameDevice;
        public Object recordsId;
        public int ver;
        public String mapProfile;
        public int isCreater;
        /**
         * TypeListBean has no toString of its own, so the entry's toString prints the tags as
         * default object identities.
         */
        public List<TypeListBean> typeList;

        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", mapId=" + mapId +
                    ", playTime=" + playTime +
                    ", mapName='" + mapName + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", icon='" + icon + '\'' +
                    ", mapStatus=" + mapStatus +
                    ", updateTime=" + updateTime +
                    ", mapMd5='" + mapMd5 + '\'' +
                    ", thumb270x153='" + thumb270x153 + '\'' +
                    ", thumb128x128='" + thumb128x128 + '\'' +
                    ", thumb270x153cp='" + thumb270x153cp + '\'' +
                    ", thumb128x128cp='" + thumb128x128cp + '\'' +
                    ", mapScreenSchema=" + mapScreenSchema +
                    ", recommendNum=" + recommendNum +
                    ", collectNum=" + collectNum +
                    ", playNum=" + playNum +
                    ", lastPlayTime=" + lastPlayTime +
                    ", mapCreateUserNickName='" + mapCreateUserNickName + '\'' +
                    ", mapTarName='" + mapTarName + '\'' +
                    ", mapGameDevice=" + mapGameDevice +
                    ", recordsId=" + recordsId +
                    ", ver=" + ver +
                    ", mapProfile='" + mapProfile + '\'' +
                    ", isCreater=" + isCreater +
                    ", typeList=" + typeList +
                    '}';
        }

        public static class TypeListBean {

            public int id;
            public String name;
            public String englishName;
            /**
             * type is a String here but an int in DataEntity, which has the same id, name and
             * englishName fields.
             */
            public String type;
            public Object path;
            public Object icon;
            public int showStatus;
        }
    }
}
