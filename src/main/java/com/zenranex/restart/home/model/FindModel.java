/*
 * Response for the discovery feed: a remark string and a nested page object whose inner list holds
 * the map entries that the new-game adapter binds. Each level overrides toString so the whole tree
 * prints in one call, with nested lists printing every element through the element's own toString.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class FindModel extends HttpDataEntity {
    @Override
    public String toString() {
        return "FindModel{" +
                "remark='" + remark + '\'' +
                ", list=" + list +
                '}';
    }

    public String remark;
    /**
     * The field named list is a page wrapper holding total, pageCount and the entries, so the
     * entries are reached as list.list.
     */
    public ListBeanX list;

    public static class ListBeanX {

        public int total;
        public int pageCount;
        public List<ListBean> list;

        @Override
        public String toString() {
            return "ListBeanX{" +
                    "total=" + total +
                    ", pageCount=" + pageCount +
                    ", list=" + list +
                    '}';
        }

        public static class ListBean {

            public String mapId;
            public String mapName;
            public long playNum;
            public String imgUrl;
            public String icon;
            /**
             * The new-game adapter passes this straight to Color.parseColor, so it must be a valid
             * colour literal or null.
             */
            public String headBackground;
            public String mapCreaterUserCode;
            public String mapCreateUserNick;
            public String mapCreaterHeadUrl;
            public String openId;
            public int isCollect;

            @Override
            public String toString() {
                return "ListBean{" +
                        "mapId=" + mapId +
                        ", mapName='" + mapName + '\'' +
                        ", playNum=" + playNum +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", icon='" + icon + '\'' +
                        ", headBackground='" + headBackground + '\'' +
                        ", mapCreaterUserCode='" + mapCreaterUserCode + '\'' +
                        ", mapCreateUserNick='" + mapCreateUserNick + '\'' +
                        ", mapCreaterHeadUrl='" + mapCreaterHeadUrl + '\'' +
                        ", openId='" + openId + '\'' +
                        ", isCollect=" + isCollect +
                        '}';
            }
        }
    }
}
