/*
 * Serializable aggregate for one map's detail data. It holds map fields (mapId, mapName, icon,
 * imgUrl, banners, thumb270x153, shareUrl, tarName, mapMd5), creator profile fields, counters,
 * labels and type entries, plus nested lists of GameDetailCommentListInfo and RelatedMapListInfo.
 * It stores what callers set and returns it unchanged; no method derives one field from another.
 * commentNum, isCreater and the two creator Dress fields are public and open to direct access,
 * while the rest go through accessors.
 */
package com.component.model.bean;

import com.component.model.search.SearchModel.ListBean.GameDetailTypeListInfo;

import java.io.Serializable;
import java.util.List;

public class GameDetailDataInfo implements Serializable {
    /**
     * Nested lists are stored and returned by reference. Setting one replaces the whole list, and
     * each stays null until set.
     */
    private List<GameDetailCommentListInfo> commentList;
    private List<String> bannerUrlList;
    private String mapCreateUserCode;
    /**
     * isRecommend, isCollect and mapGameDevice are Integer and may be null. Unboxing a null one,
     * as in int c = getIsCollect(), throws NullPointerException.
     */
    private Integer isRecommend;
    /**
     * playNum, mapCreateUserId, mapStatus, recordsId and ver are primitive ints that read 0 when
     * never set.
     */
    private int playNum;
    private Integer isCollect;
    /**
     * Public and also reachable through getCommentNum and setCommentNum, so a direct write and a
     * setter write change the same value. Nothing ties it to commentList.size().
     */
    public int commentNum;
    /**
     * Public with no accessor, so only direct field access reads or writes it; toString prints it.
     */
    public int isCreater;
    private String icon;
    private String mapMaxPlayer;
    private int mapCreateUserId;
    private String mapCreateUserNickName;
    private int mapStatus;
    /**
     * Labels are boxed Integers held in a list stored by reference, so elements may be null.
     */
    private List<Integer> mapLabel;
    private Integer mapGameDevice;
    private String mapProfile;
    private String imgUrl;
    private String mapCreateUserGender;
    /**
     * Public like isCreater and without accessors. These two Dress fields are absent from
     * toString.
     */
    public String mapCreateUserNickDress;
    public String mapCreateUserHeadUrlDress;
    private long mapCreateTime;
    /**
     * Elements are GameDetailTypeListInfo, a type nested in SearchModel.ListBean in the search
     * package.
     */
    private List<GameDetailTypeListInfo> typeList;
    private String mapCreateUserIntroduction;
    private String recommendValue;
    /**
     * Kept as a String, while RelatedMapListInfo and GameDetailCommentListInfo hold mapId as an
     * int.
     */
    private String mapId;
    private String mapCreateUserHeadUrl;
    private String mapName;
    private String shareUrl;
    private String mapMd5;
    private String tarName;
    private String mapScreenSchema;
    private String thumb270x153;
    private List<RelatedMapListInfo> relatedMapList;
    /**
     * recordsId and ver have accessors but are left out of toString, so logged output never shows
     * them.
     */
    private int recordsId;
    private int ver;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getMapGameDevice() {
        return mapGameDevice;
    }

    public void setMapGameDevice(Integer mapGameDevice) {
        this.mapGameDevice = mapGameDevice;
    }

    public int getRecordsId() {
        return recordsId;
    }

    public void setRecordsId(int recordsId) {
        this.recordsId = recordsId;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public String getTarName() {
        return tarName;
    }

    public void setTarName(String tarName) {
        this.tarName = tarName;
    }

    public String getMapScreenSchema() {
        return mapScreenSchema;
    }

    public void setMapScreenSchema(String mapScreenSchema) {
        this.mapScreenSchema = mapScreenSchema;
    }

    public String getThumb270x153() {
        return thumb270x153;
    }

    public void setThumb270x153(String thumb270x153) {
        this.thumb270x153 = thumb270x153;
    }

    public String getMapMd5() {
        return mapMd5;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setRelatedMapList(List<RelatedMapListInfo> relatedMapList) {
        this.relatedMapList = relatedMapList;
    }

    public List<RelatedMapListInfo> getRelatedMapList() {
        return relatedMapList;
    }

    public void setCommentList(List<GameDetailCommentListInfo> commentList) {
        this.commentList = commentList;
    }

    public void setBannerUrlList(List<String> bannerUrlList) {
        this.bannerUrlList = bannerUrlList;
    }

    public void setMapCreateUserCode(String mapCreateUserCode) {
        this.mapCreateUserCode = mapCreateUserCode;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    /**
     * One of two setIsCollect overloads. This int version autoboxes, so it never stores null. A
     * call such as setIsCollect(1) resolves here, because an exact primitive match is chosen
     * before boxing is considered.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMapMaxPlayer(String mapMaxPlayer) {
        this.mapMaxPlayer = mapMaxPlayer;
    }

    public void setMapCreateUserId(int mapCreateUserId) {
        this.mapCreateUserId = mapCreateUserId;
    }

    public void setMapCreateUserNickName(String mapCreateUserNickName) {
        this.mapCreateUserNickName = mapCreateUserNickName;
    }

    public void setMapStatus(int mapStatus) {
        this.mapStatus = mapStatus;
    }

    public void setMapLabel(List<Integer> mapLabel) {
        this.mapLabel = mapLabel;
    }

    public void setMapProfile(String mapProfile) {
        this.mapProfile = mapProfile;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMapCreateTime(long mapCreateTime) {
        this.mapCreateTime = mapCreateTime;
    }

    public void setTypeList(List<GameDetailTypeListInfo> typeList) {
        this.typeList = typeList;
    }

    public void setMapCreateUserIntroduction(String mapCreateUserIntroduction) {
        this.mapCreateUserIntroduction = mapCreateUserIntroduction;
    }

    public void setRecommendValue(String recommendValue) {
        this.recommendValue = recommendValue;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setMapCreateUserHeadUrl(String mapCreateUserHeadUrl) {
        this.mapCreateUserHeadUrl = mapCreateUserHeadUrl;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public List<GameDetailCommentListInfo> getCommentList() {
        return commentList;
    }

    public List<String> getBannerUrlList() {
        return bannerUrlList;
    }

    public String getMapCreateUserCode() {
        return mapCreateUserCode;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public int getPlayNum() {
        return playNum;
    }

    public Integer getIsCollect() {
        return isCollect;
    }

    public String getIcon() {
        return icon;
    }

    public String getMapMaxPlayer() {
        return mapMaxPlayer;
    }

    public int getMapCreateUserId() {
        return mapCreateUserId;
    }

    public String getMapCreateUserNickName() {
        return mapCreateUserNickName;
    }

    public int getMapStatus() {
        return mapStatus;
    }

    public List<Integer> getMapLabel() {
        return mapLabel;
    }

    public String getMapProfile() {
        return mapProfile;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getMapCreateTime() {
        return mapCreateTime;
    }

    public List<GameDetailTypeListInfo> getTypeList() {
        return typeList;
    }

    public String getMapCreateUserIntroduction() {
        return mapCreateUserIntroduction;
    }

    public String getRecommendValue() {
        return recommendValue;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapCreateUserHeadUrl() {
        return mapCreateUserHeadUrl;
    }

    public String getMapName() {
        return mapName;
    }

    /**
     * Reads the same field as getMapScreenSchema, so both always return the same value.
     */
    public String mapScreenSchema() {
        return mapScreenSchema;
    }

    /**
     * Reads the same field as getThumb270x153.
     */
    public String thumb270x153() {
        return thumb270x153;
    }

    public void setMapMd5(String mapMd5) {
        this.mapMd5 = mapMd5;
    }

    /**
     * Accepts null, unlike the int overload. setIsCollect(null) resolves here because null cannot
     * be an int, and it leaves getIsCollect returning null.
     */
    public void setIsCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public String getMapCreateUserGender() {
        return mapCreateUserGender;
    }

    public void setMapCreateUserGender(String mapCreateUserGender) {
        this.mapCreateUserGender = mapCreateUserGender;
    }


    /**
     * Joins most fields into one string for logging. Nested lists print through each element's
     * toString, and null references print as null.
     */
    @Override
    public String toString() {
        return "GameDetailDataInfo{" +
                "commentList=" + commentList +
                ", bannerUrlList=" + bannerUrlList +
                ", mapCreateUserCode='" + mapCreateUserCode + '\'' +
                ", isRecommend=" + isRecommend +
                ", playNum=" + playNum +
                ", isCollect=" + isCollect +
                ", commentNum=" + commentNum +
                ", isCreater=" + isCreater +
                ", icon='" + icon + '\'' +
                ", mapMaxPlayer='" + mapMaxPlayer + '\'' +
                ", mapCreateUserId=" + mapCreateUserId +
                ", mapCreateUserNickName='" + mapCreateUserNickName + '\'' +
                ", mapStatus=" + mapStatus +
                ", mapLabel=" + mapLabel +
                ", mapGameDevice=" + mapGameDevice +
                ", mapProfile='" + mapProfile + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", mapCreateUserGender='" + mapCreateUserGender + '\'' +
                ", mapCreateTime=" + mapCreateTime +
                ", typeList=" + typeList +
                ", mapCreateUserIntroduction='" + mapCreateUserIntroduction + '\'' +
                ", recommendValue='" + recommendValue + '\'' +
                ", mapId=" + mapId +
                ", mapCreateUserHeadUrl='" + mapCreateUserHeadUrl + '\'' +
                ", mapName='" + mapName + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", mapMd5='" + mapMd5 + '\'' +
                ", tarName='" + tarName + '\'' +
                ", mapScreenSchema='" + mapScreenSchema + '\'' +
                ", thumb270x153='" + thumb270x153 + '\'' +
                ", relatedMapList=" + relatedMapList +
                '}';
    }
}
