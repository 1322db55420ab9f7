/*
 * Holds a short link together with an stoken string and a long stime.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class ShareNoteBo extends HttpDataEntity{
    /**
     * 短链
     */
    public String url;
    public String stoken;
    public long stime;
}
