/*
 * Holds the detail of a map as public fields on a Serializable HttpDataEntity: the map itself, its
 * creator, counters, thumbnails, type and label lists, related maps, comments and voting users.
 * Several list getters swap a null list for a fresh empty one, so callers can iterate without a
 * null check, while the others return the field as it stands. Nested static bean classes describe
 * related maps, types, voting users and comments, and each prints its own fields through toString.
 */
package com.component.model.search;

import com.component.model.bean.ChatReplyItemInfo;
import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailModel extends HttpDataEntity implements Serializable {

    public String recordsId;

    public String mapCreateUserNickDress;
    public String mapCreateUserHeadUrlDress;

    public String mapId;
    public int mapStatus;
    public String mapName;
    public String mapProfile;
    public long playNum;
    public int voteNum;
    public long mapCreateTime;
    public long commentNum;
    public long collectNum;
    public long shareNum;
    public long onlineNum;
    public String recommendValue;
    public int mapMaxPlayer;
    public String mapCreateUserCode;
    public String mapCreateUserNickName;
    public String mapCreateUserIntroduction;
    public String mapCreateUserHeadUrl;
    public String mapCreateUserGender;
    public String mapCreateUserHeadBackground;
    public int cirId;
    public int isCollect;
    public int isRecommend;
    public int ver;
    public String icon;
    public String imgUrl;
    public String shareUrl;
    public String openId;
    public int tar;
    public String tarName;

    public String thumb270x153;
    public String thumb128x128;
    public String loadingMapThumbName;

    public long firstMapPublicTime;
    public long lastMapPublicTime;
    public String recommendNum;
    public List<?> articleList;
    public int isCreater;
    public String mapMd5;
    /**
     * Boxed Integer rather than int, so an absent value stays null instead of becoming 0; unboxing
     * it into an int while null throws NullPointerException.
     */
    public Integer mapGameDevice;
    public int mapScreenSchema;

    public List<TypeListBean> typeList;
    public List<Integer> mapLabel;

    /**
     * Starts as an empty list, but as a public field it can still be set to null, which is why
     * getRelatedMapList checks for null anyway.
     */
    public List<RelevantMapListBean> relatedMapList = new ArrayList<>();
    public List<CommentListBean> commentList;


    /**
     * Starts empty; getBannerUrlList returns this field without a null check, so setting it to
     * null makes that getter return null.
     */
    public List<String> bannerUrlList = new ArrayList<>();

    public List<String> voteUsersInfo = new ArrayList<>();

    /**
     * Has no default, so it stays null until assigned, and it is separate from voteUsersInfo.
     */
    public List<VoteUsersListBean> voteUsers;


    /**
     * Returns a new empty ArrayList when typeList is null; that list is not stored, so items added
     * to it are lost and a second call returns yet another new list.
     */
    public List<TypeListBean> getTypeList() {
        return typeList == null ? new ArrayList<>() : typeList;
    }

    /**
     * Returns the field directly, so the result may be null and callers must check it.
     */
    public List<Integer> getMapLabel() {
        return mapLabel;
    }


    /**
     * Same fallback as getTypeList: a null field yields an unsaved empty list, otherwise the live
     * list, so changes to a non-null result change the model.
     */
    public List<RelevantMapListBean> getRelatedMapList() {
        return relatedMapList == null ? new ArrayList<>() : relatedMapList;
    }

    /**
     * A null field yields a fresh empty list; a non-null result is the stored list itself.
     */
    public List<CommentListBean> getCommentList() {
        return commentList == null ? new ArrayList<>() : commentList;
    }

    /**
     * No fallback here: a null articleList is returned as null.
     */
    public List<?> getArticleList() {
        return articleList;
    }


    /**
     * Returns the live list; it is empty by default but null if the field was set to null.
     */
    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    /**
     * Falls back to a fresh, unsaved empty list only when the field is null.
     */
    public List<String> getVoteUsersInfo() {
        return voteUsersInfo == null ? new ArrayList<>() : voteUsersInfo;
    }

    /**
     * Only the fields named here appear in the output, so commentNum, collectNum, shareNum,
     * onlineNum, ver and any field added later print nowhere unless appended; null strings print
     * as null.
     */
    @Override
    public String toString() {
        return "DetailModel{" +
                "mapId=" + mapId +
                ", mapStatus=" + mapStatus +
                ", recordsId=" + recordsId +
                ", mapCreateUserNickDress=" + mapCreateUserNickDress +
                ", mapCreateUserHeadUrlDress='" + mapCreateUserHeadUrlDress + '\'' +
                ", mapName='" + mapName + '\'' +
                ", mapProfile='" + mapProfile + '\'' +
                ", recommendValue='" + recommendValue + '\'' +
                ", playNum=" + playNum +
                ", voteNum=" + voteNum +
                ", mapMaxPlayer='" + mapMaxPlayer + '\'' +
                ", mapCreateUserCode='" + mapCreateUserCode + '\'' +
                ", mapCreateUserNickName='" + mapCreateUserNickName + '\'' +
                ", mapCreateUserIntroduction='" + mapCreateUserIntroduction + '\'' +
                ", mapCreateUserHeadUrl='" + mapCreateUserHeadUrl + '\'' +
                ", mapCreateUserGender='" + mapCreateUserGender + '\'' +
                ", mapCreateUserHeadBackground='" + mapCreateUserHeadBackground + '\'' +
                ", mapCreateTime=" + mapCreateTime +
                ", voteUsers=" + voteUsers +
                ", cirId=" + cirId +
                ", isCollect=" + isCollect +
                ", isRecommend=" + isRecommend +
                ", icon='" + icon + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", openId='" + openId + '\'' +
                ", mapMd5='" + mapMd5 + '\'' +
                ", mapScreenSchema=" + mapScreenSchema +
                ", thumb128x128='" + thumb128x128 + '\'' +
                ", thumb270x153='" + thumb270x153 + '\'' +
                ", loadingMapThumbName='" + loadingMapThumbName + '\'' +
                ", tar=" + tar +
                ", tarName='" + tarName + '\'' +
                ", typeList=" + typeList +
                ", mapLabel=" + mapLabel +
                ", relatedMapList=" + relatedMapList +
                ", commentList=" + commentList +
                ", articleList=" + articleList +
                ", bannerUrlList=" + bannerUrlList +
                '}';
    }

    /**
     * Describes one related map; id is typed Object, so it holds whatever value is assigned, and
     * modelType and bizType are left out of the printed form.
     */
    public static class RelevantMapListBean {

        public String modelType;
        public String bizType;

        public Object id;
        public String mapId;
        public String mapName;
        public String imgUrl;
        public long playNum;

        @Override
        public String toString() {
            return "RelatedMapListBean{" +
                    "id=" + id +
                    ", mapId=" + mapId +
                    ", mapName='" + mapName + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", playNum=" + playNum +
                    '}';
        }
    }

    /**
     * Describes one type entry; path and icon are Object, so they hold any value type and print
     * through their own toString or as null.
     */
    public static class TypeListBean {

        @Override
        public String toString() {
            return "TypeListBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", englishName='" + englishName + '\'' +
                    ", type='" + type + '\'' +
                    ", path=" + path +
                    ", icon=" + icon +
                    ", showStatus=" + showStatus +
                    '}';
        }

        public int id;
        public String name;
        public String englishName;
        public String type;
        public Object path;
        public Object icon;
        public int showStatus;
    }

    /**
     * Describes one voting user by code, head image URL and head background.
     */
    public static class VoteUsersListBean {

        public String userCode;
        public String userHeadUrl;
        public String userHeadBackground;

        @Override
        public String toString() {
            return "VoteUsersListBean{" +
                    "userCode='" + userCode + '\'' +
                    ", userHeadUrl='" + userHeadUrl + '\'' +
                    ", userHeadBackground='" + userHeadBackground + '\'' +
                    '}';
        }
    }

    /**
     * Describes one comment with its author, content, like count, commentNum, timestamps and a
     * nested commentList of ChatReplyItemInfo.
     */
    public static class CommentListBean {

        /**
         * Starts at -1 rather than 0, so a bean whose id was never assigned holds -1.
         */
        public int id = -1;
        public String userCode;
        public String mapCreateUserNickDress;
        public String mapCreateUserHeadUrlDress;
        public String userNick;
        public String userHeadUrl;
        public String userGender;
        public String mapId;
        public String content;
        public String userNickDress;
        public int likeNum;
        public String userHeadUrlDress;
        public int isLike;
        public int isMe;
        public String headBackground;
        public int commentNum;
        public long updateTime;
        public long createTime;
        /**
         * Has no default, so it is null until assigned and toString then prints it as null.
         */
        public List<ChatReplyItemInfo> commentList;

        /**
         * Chains into each ChatReplyItemInfo's own toString through the list's string form.
         */
        @Override
        public String toString() {
            return "CommentListBean{" +
                    "id=" + id +
                    ", userCode='" + userCode + '\'' +
                    ", mapCreateUserNickDress='" + mapCreateUserNickDress + '\'' +
                    ", mapCreateUserHeadUrlDress='" + mapCreateUserHeadUrlDress + '\'' +
                    ", userNick='" + userNick + '\'' +
                    ", userHeadUrl='" + userHeadUrl + '\'' +
                    ", userGender='" + userGender + '\'' +
                    ", mapId=" + mapId +
                    ", content='" + content + '\'' +
                    ", userNickDress='" + userNickDress + '\'' +
                    ", likeNum=" + likeNum +
                    ", userHeadUrlDress=" + userHeadUrlDress +
                    ", isLike=" + isLike +
                    ", isMe=" + isMe +
                    ", headBackground=" + headBackground +
                    ", commentNum=" + commentNum +
                    ", updateTime=" + updateTime +
                    ", createTime=" + createTime +
                    ", commentList=" + commentList +
                    '}';
        }
    }

}
