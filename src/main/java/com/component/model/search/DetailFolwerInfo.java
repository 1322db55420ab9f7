/*
 * Models a vote summary nested under data: a vote count, a score total and a list of voting users,
 * each with a code, head image URL and head background. The nested toString methods chain, so
 * printing the outer object prints DataBean and then each VoteUsersBean in turn. A null data or
 * null voteUsers prints as null instead of failing.
 */
package com.component.model.search;

import com.core.retrofit.HttpEntity;

import java.util.List;

public class DetailFolwerInfo extends HttpEntity {

    public DataBean data;

    @Override
    public String toString() {
        return "DetailFolwerInfo{" +
                "data=" + data +
                '}';
    }

    public static class DataBean {

        public int voteNum;
        public double scoreTotal;
        public List<VoteUsersBean> voteUsers;

        @Override
        public String toString() {
            return "DataBean{" +
                    "voteNum=" + voteNum +
                    ", scoreTotal=" + scoreTotal +
                    ", voteUsers=" + voteUsers +
                    '}';
        }

        public static class VoteUsersBean {

            public String userCode;
            public String userHeadUrl;
            public String userHeadBackground;

            @Override
            public String toString() {
                return "VoteUsersBean{" +
                        "userCode='" + userCode + '\'' +
                        ", userHeadUrl='" + userHeadUrl + '\'' +
                        ", headBackground='" + userHeadBackground + '\'' +
                        '}';
            }
        }
    }
}
