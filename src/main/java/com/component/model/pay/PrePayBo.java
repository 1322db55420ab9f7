/*
 * Holds a payment prepay result as public fields on an HttpDataEntity subclass.
 */
package com.component.model.pay;

import com.core.retrofit.HttpDataEntity;

public class PrePayBo extends HttpDataEntity {

    public String payId;
    public String prepaySign;
    public String prepayId;
    public long time;

}
