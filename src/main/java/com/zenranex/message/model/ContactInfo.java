/*
 * Response entity whose data is a list of contact records. Each record holds mobile, nickname,
 * user code, avatar URL, head background and nick status as strings, and both classes print their
 * fields in toString for logging.
 */
package com.zenranex.message.model;

import com.core.retrofit.HttpEntity;

import java.util.List;

public class ContactInfo extends HttpEntity {
    /**
     * Null when the response has no list; toString then prints "data=null".
     */
    public List<UserInfo> data;


    @Override
    public String toString() {
        return "ContactInfo{" + "data=" + data + '}';
    }

    public static class UserInfo {
        public String mobile;
        public String nick;
        public String userCode;
        public String headBackground;
        public String headUrl;
        public String nickStatus;

        @Override
        public String toString() {
            return "UserInfo{" + "mobile='" + mobile + '\'' + ", nick='" + nick
                    + '\'' + ", userCode='" + userCode + '\''
                    + ", headBackground='" + headBackground + '\''
                    + ", headUrl='" + headUrl + '\'' + ", nickStatus='"
                    + nickStatus + '\'' + '}';
        }
    }
}
