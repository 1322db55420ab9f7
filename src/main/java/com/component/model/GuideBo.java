/*
 * Three public int counts, each of which defaults to 0 when never set.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class GuideBo extends HttpDataEntity {
    public int diyCount;
    public int onSaleCount;
    public int xkCount;
}
