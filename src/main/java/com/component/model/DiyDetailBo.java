/*
 * HTTP data entity describing one resource listing: ids, name, price, author fields, file and
 * thumbnail names, sales, state, flags and edit timestamp.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class DiyDetailBo extends HttpDataEntity{

    public long resGuid;
    public long goodsId;
    public String resourceName;
    public long price;
    public String timestamp;
    public String authorGuid;
    public String authorCover;
    public String thumbName;
    public String authorName;
    /**
     * FileName and AddCartTime are capitalised, unlike the lower-case style of the other fields.
     */
    public String FileName;
    public String resContext;
    public int bought;
    public String AddCartTime;
    public int sales;
    public int machine;
    public boolean canDiscuss;
    public int isMy;
    public int state;
    public int official;
    public String editTimestamp;
    public String resTagsTier;
    public String resTagsTierTitle;
    public String authorAccount;
}
