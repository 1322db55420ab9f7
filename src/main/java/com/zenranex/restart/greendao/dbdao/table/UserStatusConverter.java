/*
 * Converts between UserStatus and its integer column code for greenDAO, treating NORMAL as the
 * default in both directions.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserStatusConverter implements PropertyConverter<UserStatus, Integer> {

    /**
     * A code with no constant, such as 9, becomes NORMAL.
     */
    @Override
    public UserStatus convertToEntityProperty(Integer databaseValue) {
        for (UserStatus eventStatus : UserStatus.values()) {
            if (eventStatus.type == databaseValue) {
                return eventStatus;
            }
        }
        return UserStatus.NORMAL;
    }

    @Override
    public Integer convertToDatabaseValue(UserStatus userStatus) {
        if(userStatus == null){
            userStatus = UserStatus.NORMAL;
        }
        return userStatus.type;
    }
}
