/*
 * Converts between UserRelation and its integer code for greenDAO columns, keeping null as null in
 * both directions.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class UserRelationConverter implements PropertyConverter<UserRelation, Integer> {
    @Override
    public UserRelation convertToEntityProperty(Integer databaseValue) {
        if (databaseValue == null) {
            return null;
        } else {
            for (UserRelation userRelation : UserRelation.values()) {
                if (userRelation.type == databaseValue) {
                    return userRelation;
                }
            }
        }

        return UserRelation.ANONYMOUS;
    }

    @Override
    public Integer convertToDatabaseValue(UserRelation userRelation) {
        return userRelation == null ? null : userRelation.type;
    }
}
