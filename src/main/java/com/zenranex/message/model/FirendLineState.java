/*
 * Response entity holding a list of friend online-state records. Each record has client and user
 * ids, a numeric status, last-seen text, the last map and profile fields. DataBean implements
 * Serializable, so a whole record can be put into an Intent or Bundle as a Serializable extra.
 */
package com.zenranex.message.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.List;

public class FirendLineState extends HttpDataEntity {

    public List<DataBean> data;

    @Override
    public String toString() {
        return "FirendLineState{" + "data=" + data + '}';
    }

    public static class DataBean implements Serializable {
        public String clientId;
        public String userId;
        /**
         * The only numeric field; every other value, including lastSeen and dt, is kept as text.
         */
        public int status;
        public String lastSeen;
        public String flag;
        public String nick;
        public String mapName;
        public String dt;
        public String gender;
        public String headBackground;
        public String headUrl;
        public String introduction;
        public String mapId;

        @Override
        public String toString() {
            // The first three values are printed in quotes; from flag onward they are printed
            // without quotes.
            return "DataBean{" + "clientId='" + clientId + '\'' + ", userId='"
                    + userId + '\'' + ", status=" + status + ", lastSeen='"
                    + lastSeen + '\'' + ", flag=" + flag + ", nick=" + nick
                    + ", mapName=" + mapName + ", dt=" + dt + ", gender="
                    + gender + ", headBackground=" + headBackground
                    + ", headUrl=" + headUrl + ", introduction=" + introduction
                    + ", mapId=" + mapId + '}';
        }
    }
}
