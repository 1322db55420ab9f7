/*
 * Response entity with two string fields, uploadUrl and imgUrl.
 */
package com.zenranex.message.model;

import com.core.retrofit.HttpDataEntity;

public class PreSignPhotoBo extends HttpDataEntity {

    public String uploadUrl;
    public String imgUrl;


}
