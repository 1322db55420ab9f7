/*
 * Holds a list of DataBean entries, each describing one map version with a status, a device, a
 * region, visibility flags and a time. The outer list is reached only through getData and setData.
 * Each DataBean's fields are public and also have accessors, so both routes read and write the
 * same storage.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class MoreVerEnity extends HttpDataEntity {

    /**
     * getData and setData return and replace this list reference itself; it is null until
     * assigned.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        public String id;
        public int mapStatus;
        /**
         * mapGameDevice is an Integer and may be null; assigning getMapGameDevice() to an int in
         * that case throws NullPointerException during unboxing.
         */
        public Integer mapGameDevice;
        public int ver;
        public int isPublic;
        public int isShowRemark;
        public int mapRegion;
        /**
         * Defaults to true, unlike the other fields; its accessors are isShow and setShow rather
         * than names that follow the field.
         */
        private boolean isShow = true;

        public long time;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getMapStatus() {
            return mapStatus;
        }

        public void setMapStatus(int mapStatus) {
            this.mapStatus = mapStatus;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public Integer getMapGameDevice() {
            return mapGameDevice;
        }

        public void setMapGameDevice(Integer mapGameDevice) {
            this.mapGameDevice = mapGameDevice;
        }

        public int getVer() {
            return ver;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }

        public int getIsPublic() {
            return isPublic;
        }

        public void setIsPublic(int isPublic) {
            this.isPublic = isPublic;
        }

        public int getIsShowRemark() {
            return isShowRemark;
        }

        public void setIsShowRemark(int isShowRemark) {
            this.isShowRemark = isShowRemark;
        }

        public int getMapRegion() {
            return mapRegion;
        }

        public void setMapRegion(int mapRegion) {
            this.mapRegion = mapRegion;
        }
    }
}
