/*
 * Wraps one UserEntity reference, stored as passed with no null check.
 */
package com.component.model.evenbus;

import com.component.model.UserEntity;

public class LoginSuccessToJs {
    public UserEntity userEntity;

    public LoginSuccessToJs(UserEntity userEntity) {
        this.userEntity = userEntity;
    }
}
