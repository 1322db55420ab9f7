package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpDataEntity;

/**
 * Description :意见反馈后台数据
 */
public class FeedBackBo extends HttpDataEntity {
}
