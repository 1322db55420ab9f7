/*
 * Holds one page of search results: a total count, a page count and a list of ListBean entries.
 * Each entry describes a map with its creator, counters, thumbnails and a list of type entries.
 * Printing the model chains through each ListBean and its GameDetailTypeListInfo items, and a null
 * list prints as null.
 */
package com.component.model.search;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class SearchModel extends HttpDataEntity {

    public long total;
    public int pageCount;
    public List<ListBean> list;

    @Override
    public String toString() {
        return "SearchModel{" +
                "total=" + total +
                ", pageCount=" + pageCount +
                ", list=" + list +
                '}';
    }

    /**
     * Describes one search hit; its toString sits above the fields it prints, and collectNum is
     * the one field it leaves out.
     */
    public static class ListBean {

        @Override
        public String toString() {
            return "ListBean{" +
                    "mapId='" + mapId + '\'' +
                    ", mapName='" + mapName + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", icon='" + icon + '\'' +
                    ", mapCreateUserId='" + mapCreateUserId + '\'' +
                    ", mapCreaterUserCode='" + mapCreaterUserCode + '\'' +
                    ", mapCreateUserNick='" + mapCreateUserNick + '\'' +
                    ", mapCreaterHeadUrl='" + mapCreaterHeadUrl + '\'' +
                    ", mapCreateUserHeadBackground='" + mapCreateUserHeadBackground + '\'' +
                    ", openId='" + openId + '\'' +
                    ", recommendValue=" + recommendValue +
                    ", playNum=" + playNum +
                    ", recommendNum=" + recommendNum +
                    ", isHot=" + isHot +
                    ", mapLabel=" + mapLabel +
                    ", thumb270x153='" + thumb270x153 + '\'' +
                    ", thumb128x128='" + thumb128x128 + '\'' +
                    ", mapScreenSchema=" + mapScreenSchema +
                    ", mapMd5=" + mapMd5 +
                    ", onlineNum=" + onlineNum +
                    ", publicTime=" + publicTime +
                    ", maxPlayer='" + maxPlayer + '\'' +
                    ", recommendValueString='" + recommendValueString + '\'' +
                    ", profile='" + profile + '\'' +
                    ", typeList=" + typeList +
                    '}';
        }

        public String mapId;
        public String mapName;
        public String imgUrl;
        public String icon;
        public String mapCreateUserId;
        public String mapCreaterUserCode;
        public String mapCreateUserNick;
        public String mapCreaterHeadUrl;
        public String mapCreateUserHeadBackground;
        public String openId;
        /**
         * Numeric form kept beside recommendValueString, which is a separate string; neither is
         * derived from the other anywhere in this class.
         */
        public double recommendValue;
        public long playNum;
        public long recommendNum;
        public long isHot;
        /**
         * Typed Object, as is mapMd5, so either holds any assigned value and prints through its
         * own toString or as null.
         */
        public Object mapLabel;

        public String thumb270x153;
        public String thumb128x128;

        public long mapScreenSchema;
        public Object mapMd5;
        public long onlineNum;
        public long publicTime;
        public long collectNum;
        /**
         * A String here, unlike the int mapMaxPlayer in DetailModel, so numeric use needs parsing;
         * toString quotes it.
         */
        public String maxPlayer;
        public String recommendValueString;
        public String profile;

        /**
         * Null until assigned; when set, each entry prints through
         * GameDetailTypeListInfo.toString.
         */
        public List<GameDetailTypeListInfo> typeList;

        /**
         * Describes one type entry of a hit; id is a long here, while DetailModel.TypeListBean
         * uses an int id.
         */
        public static class GameDetailTypeListInfo {
            public String englishName;
            public String name;
            public long id;
            public String type;
            @Override
            public String toString() {
                return "GameDetailTypeListInfo{" +
                        "englishName='" + englishName + '\'' +
                        ", name='" + name + '\'' +
                        ", id=" + id +
                        ", type='" + type + '\'' +
                        '}';
            }


        }
    }
}
