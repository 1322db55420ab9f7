/*
 * Purchase response fields: the user's diamond count, a resource name, a goods id and a coin type.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

public class MagicGoldBuyBo extends HttpDataEntity {
    public int userDiamond;
    public String resName;
    public int goodsGuid;
    public int coinType;
}
