/*
 * Response holding a resource name and its numeric resource id.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpDataEntity;

public class PlayerInfoBo extends HttpDataEntity {
    public String resourceName;
    public int resGuid;
}
