/*
 * Serializable record of one map entry covering names, images and thumbnails, status, counts,
 * author details, version, publish times, type entries and label ids. Every field is public, and
 * many also have a getter and setter, so code may use either route and both reach the same
 * storage. Others, such as playNum, onlineNum, position and the author head fields, have no
 * accessors and are reached only directly. TypeListBean is itself Serializable, like its owner.
 */
package com.component.model;

import java.io.Serializable;
import java.util.List;

public class PlayedEntity implements Serializable {

    public String mapId;
    public String mapName;
    public String imgUrl;
    public String icon;
    public String mapProfile;
    public int mapStatus;
    /**
     * updateTime is a long while publicTime and mapPublicTime are Strings, so the two kinds of
     * time cannot be compared without converting one of them.
     */
    public long updateTime;
    /**
     * recommendValue is a double and recommendValueString is its text form, held separately;
     * setting one does not update the other.
     */
    public double recommendValue;
    public String recommendValueString;
    public String mapMd5;
    public String thumb270x153;
    public String thumb270x153cp;
    public String thumb128x128;
    public String thumb128x128cp;
    public String mapScreenSchema;
    /**
     * recommendNum and collectNum are kept as Strings, so counting or sorting on them needs a
     * parse by the caller.
     */
    public String recommendNum;
    public String collectNum;
    /**
     * ver is a String here while MoreVerEnity holds ver as an int, so values passed between the
     * two need converting.
     */
    public String ver;
    public String publicTime;
    public double subsidy; // 补贴
    public String mapCreateUserNick;
    public String mapCreateUserNickName;
    public String mapCreateUserHeadUrl;
    public String getMapCreateUserHead;
    public String mapCreaterHeadUrl;
    public String headBackground;
    public String openId;
    /**
     * id is an int and is separate from the String fields mapId and recordsId.
     */
    public int id;
    public int isCreater;
    /**
     * playNum and onlineNum are longs and playTime is an int; none of them has an accessor.
     */
    public long playNum;
    public int playTime;
    public long onlineNum;
    /**
     * position is a plain int with no accessor and is 0 when never set.
     */
    public int position;

    public String mapTarName;
    /**
     * mapGameDevice is a primitive int here and 0 when absent, whereas MoreVerEnity keeps it as a
     * nullable Integer.
     */
    public int mapGameDevice;

    public String mapPublicTime;//--地图发布时间
    /**
     * typeList is null until assigned; getTypeList returns the same list reference, so edits made
     * through it change this entry.
     */
    public List<TypeListBean> typeList;

    public String recordsId;    //record id

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getMapProfile() {
        return mapProfile;
    }

    public void setMapProfile(String mapProfile) {
        this.mapProfile = mapProfile;
    }

    public int getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(int mapStatus) {
        this.mapStatus = mapStatus;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public double getRecommendValue() {
        return recommendValue;
    }

    public void setRecommendValue(double recommendValue) {
        this.recommendValue = recommendValue;
    }

    public String getMapMd5() {
        return mapMd5;
    }

    public void setMapMd5(String mapMd5) {
        this.mapMd5 = mapMd5;
    }

    public String getThumb270x153() {
        return thumb270x153;
    }

    public void setThumb270x153(String thumb270x153) {
        this.thumb270x153 = thumb270x153;
    }

    public String getThumb270x153cp() {
        return thumb270x153cp;
    }

    public void setThumb270x153cp(String thumb270x153cp) {
        this.thumb270x153cp = thumb270x153cp;
    }

    public String getThumb128x128() {
        return thumb128x128;
    }

    public void setThumb128x128(String thumb128x128) {
        this.thumb128x128 = thumb128x128;
    }

    public String getThumb128x128cp() {
        return thumb128x128cp;
    }

    public void setThumb128x128cp(String thumb128x128cp) {
        this.thumb128x128cp = thumb128x128cp;
    }

    public String getMapScreenSchema() {
        return mapScreenSchema;
    }

    public void setMapScreenSchema(String mapScreenSchema) {
        this.mapScreenSchema = mapScreenSchema;
    }

    public String getRecommendNum() {
        return recommendNum;
    }

    public void setRecommendNum(String recommendNum) {
        this.recommendNum = recommendNum;
    }

    public String getCollectNum() {
        return collectNum;
    }

    public void setCollectNum(String collectNum) {
        this.collectNum = collectNum;
    }

    public String getPublicTime() {
        return publicTime;
    }

    public void setPublicTime(String publicTime) {
        this.publicTime = publicTime;
    }

    public double getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(double subsidy) {
        this.subsidy = subsidy;
    }

    public String getMapCreateUserNickName() {
        return mapCreateUserNickName;
    }

    public void setMapCreateUserNickName(String mapCreateUserNickName) {
        this.mapCreateUserNickName = mapCreateUserNickName;
    }


    /**
     * isChecked starts false and has no accessor; it is a public field declared among the methods.
     */
    public boolean isChecked = false;

    public String getMapTarName() {
        return mapTarName;
    }

    public void setMapTarName(String mapTarName) {
        this.mapTarName = mapTarName;
    }

    public int getMapGameDevice() {
        return mapGameDevice;
    }

    public void setMapGameDevice(int mapGameDevice) {
        this.mapGameDevice = mapGameDevice;
    }

    public String getVer() {
        return ver;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public String getRecordsId() {
        return recordsId;
    }

    public void setRecordsId(String recordsId) {
        this.recordsId = recordsId;
    }

    public String getMapPublicTime() {
        return mapPublicTime;
    }

    public void setMapPublicTime(String mapPublicTime) {
        this.mapPublicTime = mapPublicTime;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }
    /**
     * mapLabel holds Integer ids and may be null; unboxing a null element to int throws
     * NullPointerException.
     */
    public List<Integer> mapLabel;

    public List<Integer> getMapLabel() {
        return mapLabel;
    }

    public void setMapLabel(List<Integer> mapLabel) {
        this.mapLabel = mapLabel;
    }


    /**
     * One type entry with a path, type, icon, show status, id and names; every field is public and
     * also has a getter and setter.
     */
    public static class TypeListBean  implements Serializable {
        public String path;
        public String type;
        public String icon;
        /**
         * showStatus is an int and is 0 when never assigned.
         */
        public int showStatus;
        public int id;
        public String name;
        public String englishName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getShowStatus() {
            return showStatus;
        }

        public void setShowStatus(int showStatus) {
            this.showStatus = showStatus;
        }
    }
}
