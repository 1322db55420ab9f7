/*
 * HTTP data entity carrying two host strings and the prdFlag boolean.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class AppVersion extends HttpDataEntity {
    public String appHost;
    public String untHost;
    public boolean prdFlag;
}
