/*
 * Fuller detail record for one resource from an HTTP data response. It adds store, comment, like,
 * check-state, cart and collection fields to the basic detail fields, and reject reasons come as
 * rejectReasonTitles, which starts empty, together with a single rejectReason string.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.util.ArrayList;
import java.util.List;

public class DiyDetailInfo extends HttpDataEntity {
    public long resGuid;
    public int storeGuid;
    public long goodsId;
    public int st;
    public String resourceName;
    public long price;
    public int bought;
    public String thumbName;
    public String authorGuid;
    public String authorCover;
    public String authorName;
    public String authorAccount;
    public int fans;
    public int stars;
    public String resContext;
    /**
     * FileName and fileName are separate fields, so a caller must read whichever one the response
     * fills.
     */
    public String FileName;
    public String fileName;
    public long comId;
    public int resTags;
    public String tagTitle;
    public String timestamp;
    public int sales;
    public String AddCartTime;
    public int isDiscuss;
    public int discuss;
    public int giveLike;
    public int giveLikeCount;
    public int giveNoLikeCount;
    public int state;
    public int isMy;
    public int machine;
    public int checkState;
    public List<String> rejectReasonTitles = new ArrayList<>();
    public String rejectReason;
    public String checkMark;
    public String resTagsTier;
    public String resTagsTierTitle;
    public String editTimestamp;
    public boolean canDiscuss;
    public int official;
    public int autoSale;
    public int isHot;
    /**
     * resType and restype likewise differ only in case and are distinct fields.
     */
    public int resType;
    public boolean deleted;
    public int haveOther;
    public int myCollect;
    public int priceType;
    public int isCart;
    public int isTrial;
    public int restype;
}
