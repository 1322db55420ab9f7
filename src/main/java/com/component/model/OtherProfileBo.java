/*
 * Holds another user's profile, their openId and a block status. The block status uses the
 * BlockStatus constants and starts at NORMAL, which is 0. ProfileBean is Serializable and carries
 * the profile text fields together with numeric values such as id and scoreTotal.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

import java.io.Serializable;

public class OtherProfileBo extends HttpEntity {

    public ProfileBean profile;
    public String openId;

    /**
     * 当前用户是否被屏蔽
     */
    public int blockStatus = BlockStatus.NORMAL;

    /**
     * Prints only profile and leaves out openId and blockStatus, so those two never appear in this
     * output.
     */
    @Override
    public String toString() {
        return "OtherProfileBo{" +
                "profile=" + profile +
                '}';
    }

    /**
     * Serializable in its own right, so it can be passed or stored apart from the outer object;
     * scoreTotal is a double and id is a long, and both are 0 when absent.
     */
    public static class ProfileBean implements Serializable {
        public String birth;               // 用户生日
        public String city;                // 城市
        public String deviceId;            // 用户初始设备id
        public String gender;              // 用户性别
        public String introduction;        // 用户简介
        public String headBackground;      // 用户头图背景地址
        public String province;            // 省份
        public String headUrl;
        public String headUrlDress;
        public double scoreTotal;
        public long id;                    // 用户id
        public String nick;                // 用户昵称
        public String name;                // 用户姓名
        public String nickDress;
        public String weixinName;

        public String idcard;

        public int introductionStatus;

        public String userCode;

        /**
         * Prints every field of ProfileBean, with strings in single quotes and numbers bare.
         */
        @Override
        public String toString() {
            return "ProfileBean{" +
                    "birth='" + birth + "'" +
                    "introduction='" + introduction + '\'' +
                    ", city='" + city + '\'' +
                    ", deviceId='" + deviceId + '\'' +
                    ", gender='" + gender + '\'' +
                    ", headBackground='" + headBackground + '\'' +
                    ", headUrl='" + headUrl + '\'' +
                    ", headUrlDress='" + headUrlDress + '\'' +
                    ", id=" + id +
                    ", idcard='" + idcard + '\'' +
                    ", introductionStatus=" + introductionStatus +
                    ", name='" + name + '\'' +
                    ", nick='" + nick + '\'' +
                    ", nickDress='" + nickDress + '\'' +
                    ", province='" + province + '\'' +
                    ", scoreTotal=" + scoreTotal +
                    ", userCode='" + userCode + '\'' +
                    ", weixinName='" + weixinName + '\'' +
                    '}';
        }
    }

    /**
     * 当前用户状态
     */
    public interface BlockStatus {
        /**
         * 正常状态
         */
        public int NORMAL = 0;
        /**
         * 被对方拉黑
         */
        public int BY_BLACK = 1;
        /**
         * 拉黑别人
         */
        public int BLACK = 2;
    }
}
