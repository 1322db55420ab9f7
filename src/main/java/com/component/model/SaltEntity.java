/*
 * Response carrying two String values, newsalt and salt, both null until assigned.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class SaltEntity extends HttpEntity {

    public String newsalt;
    public String salt;
}
