/*
 * Paged list of comment messages from an HTTP data response: a total, a page count and a list of
 * entries. Each entry holds sender and receiver codes, display fields, read and reply flags, two
 * times, map details and a nested parameter object. The toString methods print every field and
 * call into the list and the parameter through their own toString.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.List;

public class CommentMsgInfo extends HttpDataEntity {
    public int total;
    public int pageCount;
    /**
     * Has no initializer, unlike the lists in several sibling models, so it stays null until
     * assigned and toString then prints null.
     */
    public List<ListBean> list;

    @Override
    public String toString() {
        return "CommentMsgInfo{" +
                "total=" + total +
                ", pageCount=" + pageCount +
                ", list=" + list +
                '}';
    }

    public static class ListBean {
        @Override
        public String toString() {
            // Prints all 22 fields; string fields appear in quotes, while numbers and the
            // parameter object do not.
            return "ListBean{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", userNick='" + userNick + '\'' +
                    ", userHeadUrl='" + userHeadUrl + '\'' +
                    ", userGender='" + userGender + '\'' +
                    ", userHeadBackground='" + userHeadBackground + '\'' +
                    ", toUserCode='" + toUserCode + '\'' +
                    ", toComment='" + toComment + '\'' +
                    ", content='" + content + '\'' +
                    ", currentCommentId=" + currentCommentId +
                    ", type=" + type +
                    ", parameter=" + parameter +
                    ", isRead=" + isRead +
                    ", isReply=" + isReply +
                    ", readTime=" + readTime +
                    ", createTime=" + createTime +
                    ", mapName='" + mapName + '\'' +
                    ", mapImgIcon='" + mapImgIcon + '\'' +
                    ", userNickDress='" + userNickDress + '\'' +
                    ", userHeadUrlDress='" + userHeadUrlDress + '\'' +
                    ", mapMaxPlayer='" + mapMaxPlayer + '\'' +
                    ", mapGameDevice=" + mapGameDevice +
                    '}';
        }

        public int id;
        public String userCode;
        public String userNick;
        public String userHeadUrl;
        public String userGender;
        public String userHeadBackground;
        public String toUserCode;
        public String toComment;
        public String content;
        public int currentCommentId;
        public int type;
        /**
         * Nested extra data for the entry; its own toString is used when the entry prints.
         */
        public ParameterBean parameter;
        /**
         * isRead and isReply are ints rather than booleans, so test them against numbers.
         */
        public int isRead;
        public int isReply;
        public long readTime;
        public long createTime;
        public String mapName;
        public String mapImgIcon;
        /**
         * The dress variants sit alongside the plain nick and head URL, and both sets are kept.
         */
        public String userNickDress;
        public String userHeadUrlDress;
        public String mapMaxPlayer;
        public int mapGameDevice;

        public static class ParameterBean {
            @Override
            public String toString() {
                return "ParameterBean{" +
                        "isAtUser=" + isAtUser +
                        ", commentId=" + commentId +
                        ", mapId=" + mapId +
                        '}';
            }

            /**
             * isAtUser and commentId are ints, while mapId below is a string, unlike the int ids
             * elsewhere in this class.
             */
            public int isAtUser;
            public int commentId;
            public String mapId;
        }

        public static class MapTypesBean {
            @Override
            public String toString() {
                return "MapTypesBean{" +
                        "id=" + id +
                        ", name='" + name + '\'' +
                        ", englishName='" + englishName + '\'' +
                        ", type='" + type + '\'' +
                        '}';
            }

            public int id;
            public String name;
            public String englishName;
            public String type;
        }
    }
}
