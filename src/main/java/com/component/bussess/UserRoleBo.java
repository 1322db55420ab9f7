/*
 * Plain data holder for a user code and two integer status fields.
 */
package com.component.bussess;

public class UserRoleBo {

    public String userCode;
    public int roleStatus;
    public int nickNameStatus;
}
