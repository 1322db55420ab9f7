/*
 * Serializable response that holds one rebate URL string.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

import java.io.Serializable;

public class JsDataEntity extends HttpDataEntity implements Serializable{

    public String rebateUrl;
}
