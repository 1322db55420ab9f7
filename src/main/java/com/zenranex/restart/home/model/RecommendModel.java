/*
 * Paged response of recommended maps, bound by the history-recommendation adapter. Nearly every
 * field uses a boxed or string type, so absent values stay null instead of zero. The adapter
 * parses playNum and collectNum from strings and checks them only for null.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class RecommendModel extends HttpDataEntity {

    @Override
    public String toString() {
        return "RecommentModel{" +
                "total='" + total + '\'' +
                ", pageCount=" + pageCount +
                ", list=" + list +
                '}';
    }

    public String total;
    /**
     * total is a String while pageCount is an Integer, so total has to be converted before the two
     * can be compared.
     */
    public Integer pageCount;
    public List<ListBean> list;

    /**
     * ListBean has no toString, so the model's toString prints entries as default object
     * identities; the nested TypeListBean does print its fields.
     */
    public static class ListBean {

        public String id;
        public String mapId;
        public String playTime;
        public String mapName;
        public String imgUrl;
        public String icon;
        public Integer mapStatus;
        public Long updateTime;
        public String mapMd5;
        public String thumb270x153;
        public String thumb128x128;
        public String thumb270x153cp;
        public String thumb128x128cp;
        public Integer mapScreenSchema;
        public String recommendNum;
        public String collectNum;
        /**
         * HomeHistoryRecommentAdapter parses playNum and collectNum with Integer.parseInt, so text
         * outside int range or with non-digits ends in its caught-exception path.
         */
        public String playNum;
        public String currentPlayNum;
        public String onLineNum;
        public Integer playTimeType;
        public Object lastPlayTime;
        public String mapCreateUserNickName;
        public Object mapTarName;
        public Integer mapGameDevice;
        public Object recordsId;
        public Integer ver;
        public String mapProfile;
        public Integer isCreater;
        public String mapCreateUserCode;
        public String mapCreaterHeadUrl;
        public String openId;
        /**
         * A primitive double, so unlike the boxed fields around it, this reads 0.0 when unset.
         */
        public double recommendValue;
        public List<TypeListBean> typeList;


        public static class TypeListBean {
            @Override
            public String toString() {
                return "TypeListBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", englishName='" + englishName + '\'' +
                        ", type='" + type + '\'' +
                        ", path=" + path +
                        ", icon=" + icon +
                        ", showStatus=" + showStatus +
                        '}';
            }

            public Integer id;
            public String name;
            public String englishName;
            public String type;
            public Object path;
            public Object icon;
            public Integer showStatus;
        }

    }
}
