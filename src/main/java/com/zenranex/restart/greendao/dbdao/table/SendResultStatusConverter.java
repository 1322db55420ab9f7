/*
 * Converts SendResultStatus to and from its int status, substituting DEFAULT for null or unmatched
 * values so no null reaches either side.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class SendResultStatusConverter implements PropertyConverter<SendResultStatus,Integer> {

    @Override
    public SendResultStatus convertToEntityProperty(Integer integer) {
        if(integer == null){
            return SendResultStatus.DEFAULT;
        }
        // Matches on status rather than ordinal, so -11 loads as ANONYMOUS and 3 loads as DEFAULT.
        for (SendResultStatus messageType : SendResultStatus.values()){
            if(messageType.status == integer.intValue())
                return messageType;
        }
        return SendResultStatus.DEFAULT;
    }

    @Override
    public Integer convertToDatabaseValue(SendResultStatus messageType) {
        if(messageType == null){
            messageType = SendResultStatus.DEFAULT;
        }
        return messageType.status;
    }
}
