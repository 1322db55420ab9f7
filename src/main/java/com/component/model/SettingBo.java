/*
 * Plain response with five public String fields, each null until assigned.
 */
package com.component.model;

import com.core.retrofit.HttpEntity;

public class SettingBo extends HttpEntity {

    public String name;
    public String email;
    public String idcard;
    public String mobile;
    public String password;
}
