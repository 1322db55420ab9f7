/*
 * Configuration record from an HTTP data response: version strings, a URL, content text, the
 * ifMaintain flag, an update type code and a nested ConfigInfo that carries a logo icon name.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class ConfigBean extends HttpDataEntity {
    /**
     * Versions and createTime are kept as strings, not numbers, so any ordering must parse them
     * first.
     */
    public String miniVersion;
    public String createTime;
    public int id;
    public String type;
    public String channelGameId;
    public String currentVersion;
    public String url;
    public String content;
    public boolean ifMaintain;
    public int updateType;
    public ConfigInfo configInfo;

    @Override
    public String toString() {
        // configInfo prints through ConfigInfo.toString, or as null when it is unset.
        return "ConfigBean{" +
                "miniVersion='" + miniVersion + '\'' +
                ", createTime='" + createTime + '\'' +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", channelGameId='" + channelGameId + '\'' +
                ", currentVersion='" + currentVersion + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", ifMaintain='" + ifMaintain + '\'' +
                ", updateType=" + updateType +
                ", configInfo=" + configInfo +
                '}';
    }

    public static class ConfigInfo{
        public String logoIconName;



        @Override
        public String toString() {
            return "ConfigInfo{" +
                    "logoIconName='" + logoIconName + '\'' +
                    '}';
        }


    }

}
