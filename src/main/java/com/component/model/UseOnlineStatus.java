package com.component.model;

import com.core.retrofit.HttpEntity;

/**
 * Answer of the users' online state query; its payload is not read.
 */
public class UseOnlineStatus extends HttpEntity {
}
