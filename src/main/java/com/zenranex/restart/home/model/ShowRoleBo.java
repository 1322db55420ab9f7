/*
 * Response entity whose payload is a single string in data.
 */
package com.zenranex.restart.home.model;

import com.core.retrofit.HttpEntity;

/**
 * ShowRolenfo
 */

public class ShowRoleBo extends HttpEntity {
    public String data;
}
