/*
 * Response entity listing each friend's last shared session: a flag, user code, nickname, map name
 * and id, and a dt string. The outer toString prints the list through each bean's own toString.
 */
package com.zenranex.message.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class FirendLastState extends HttpDataEntity {
    public List<LastTogetherListBean> lastTogetherList;

    @Override
    public String toString() {
        return "FirendLastState{" + "lastTogetherList=" + lastTogetherList + '}';
    }

    public static class LastTogetherListBean {
        public String flag;
        public String userCode;
        public String nick;
        public String mapName;
        public String dt;
        public String mapId;

        @Override
        public String toString() {
            // flag is printed without quotes, while the other text fields are quoted.
            return "LastTogetherListBean{" + "flag=" + flag
                    + ", nick='" + nick + '\'' + ", mapName='" + mapName + '\''
                    + ", dt='" + dt + '\'' + ", mapId='" + mapId + '\''
                    + ", userCode='" + userCode + '\'' + '}';
        }
    }
}
