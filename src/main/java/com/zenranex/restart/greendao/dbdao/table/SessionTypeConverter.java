/*
 * Converts SessionType to and from its int type field, keeping null as null.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SessionTypeConverter implements PropertyConverter<SessionType,Integer> {

    @Override
    public SessionType convertToEntityProperty(Integer integer) {
        if(integer == null){
            return null;
        }
        for (SessionType messageType : SessionType.values()){
            if(messageType.type == integer.intValue())
                return messageType;
        }
        // A non-null code that matches no constant loads as Private instead of null.
        return SessionType.Private;
    }

    @Override
    public Integer convertToDatabaseValue(SessionType messageType) {
        return messageType == null?null: messageType.type;
    }
}
