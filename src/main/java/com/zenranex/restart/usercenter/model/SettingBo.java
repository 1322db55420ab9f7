/*
 * Account settings response holding the account, name, ID card, mobile, email and password as
 * plain strings.
 */
package com.zenranex.restart.usercenter.model;

import com.core.retrofit.HttpEntity;

public class SettingBo extends HttpEntity {
    public String account;
    public String name;
    public String idcard;
    public String mobile;
    public String email;
    public String password;
}
