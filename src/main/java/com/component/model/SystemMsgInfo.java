/*
 * Models a paged system-message response: total and pageCount describe the paging, and list holds
 * ListBean notices. ListBean repeats the notice fields of SystemIsReadInfo but types isRead as int
 * and adds an h5Url string, with its own toString.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class SystemMsgInfo extends HttpDataEntity{

    /**
     * Paging counts. The list below is not initialized here and stays null until it is assigned.
     */
    public int total;
    public int pageCount;
    public List<ListBean> list;

    /**
     * A plain nested class rather than an HttpDataEntity subtype, so it carries only the fields
     * declared below.
     */
    public static class ListBean {
        /**
         * id : 1
         * toUserType : 1
         * content : 1、百科模块调整；
         2、案例列表多真页面改版
         3、邀请验证用户功能
         4、UI优化。
         * type : 1
         * isShowIos : 1
         * isShowAndroid : 1
         * isShowPc : 1
         * isShowLaunch : 1
         * versionIos : 1.0.1
         * versionAndroid : 1.0.1
         * versionPc : 1.0.1
         * versionLaunch : 1.0.1
         * isDelete : 0
         * createTime : 1558604675000
         * userCode : null
         * h5Url : null
         * isRead : 1
         * readTime : null
         * isReadMap : null
         */

        public int id;
        public int toUserType;
        public String content;
        public int type;
        public int isShowIos;
        public int isShowAndroid;
        public int isShowPc;
        public int isShowLaunch;
        public String versionIos;
        public String versionAndroid;
        public String versionPc;
        public String versionLaunch;
        public int isDelete;
        public long createTime;
        public Object userCode;
        public String h5Url;
        /**
         * Typed int rather than Object, matching the sample value 1; if it is never assigned it
         * stays 0.
         */
        public int isRead;
        public Object readTime;

        /**
         * Prints every field and quotes the String ones in single quotes, so an unset h5Url shows
         * as 'null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", toUserType=" + toUserType +
                    ", content='" + content + '\'' +
                    ", type=" + type +
                    ", isShowIos=" + isShowIos +
                    ", isShowAndroid=" + isShowAndroid +
                    ", isShowPc=" + isShowPc +
                    ", isShowLaunch=" + isShowLaunch +
                    ", versionIos='" + versionIos + '\'' +
                    ", versionAndroid='" + versionAndroid + '\'' +
                    ", versionPc='" + versionPc + '\'' +
                    ", versionLaunch='" + versionLaunch + '\'' +
                    ", isDelete=" + isDelete +
                    ", createTime=" + createTime +
                    ", userCode=" + userCode +
                    ", h5Url='" + h5Url + '\'' +
                    ", isRead=" + isRead +
                    ", readTime=" + readTime +
                    '}';
        }
    }

}
