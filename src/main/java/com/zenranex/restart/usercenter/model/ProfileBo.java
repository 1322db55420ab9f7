/*
 * User profile response returned by both the profile get request and the profile set request.
 * profile carries the user's display, location, account and decoration fields, along with score
 * and introduction status.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpEntity;

import java.io.Serializable;

public class ProfileBo extends HttpEntity {
    public ProfileEntity profile;

    public class ProfileEntity implements Serializable {
        public String nick;
        public String gender;
        public String province;
        public String city;

        public String headUrl;
        public String birth;
        public String cover;
        public String account;
        public long id;
        public String deviceId;
        public String userCode;
        /**
         * Starts as an empty string, so an unset introduction reads as empty rather than null.
         */
        public String introduction = "";
        public String introductionStatus;//简介状态
        public double scoreTotal;
        public String nickDress;
        public String headUrlDress;
        public String headBackground;
        public String email;//邮箱


        /**
         * Lists fields in a fixed order, quoting strings and leaving numbers bare, and leaves out
         * account and email. For example, an entity with nick Tom and id 7 prints as
         * ProfileEntity{nick='Tom', ..., id=7, ...}, and unset strings other than introduction
         * print as 'null'.
         */
        @Override
        public String toString() {
            return "ProfileEntity{" +
                    "nick='" + nick + '\'' +
                    ", gender='" + gender + '\'' +
                    ", province='" + province + '\'' +
                    ", city='" + city + '\'' +
                    ", headUrl='" + headUrl + '\'' +
                    ", birth='" + birth + '\'' +
                    ", cover='" + cover + '\'' +
                    ", id=" + id +
                    ", deviceId='" + deviceId + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", introduction='" + introduction + '\'' +
                    ", scoreTotal=" + scoreTotal +
                    ", nickDress='" + nickDress + '\'' +
                    ", headUrlDress='" + headUrlDress + '\'' +
                    ", headBackground='" + headBackground + '\'' +
                    ", introductionStatus='" + introductionStatus + '\'' +
                    '}';
        }
    }
}
