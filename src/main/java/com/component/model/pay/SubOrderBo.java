/*
 * Holds an order submission result: its time, result text, error message, prepay id and numeric
 * order id.
 */
package com.component.model.pay;

import com.core.retrofit.HttpDataEntity;

public class SubOrderBo extends HttpDataEntity {

    public long time;
    public String result;
    public String errmsg;
    public String prepayId;
    public long orderId;


}
