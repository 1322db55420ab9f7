/*
 * Maps MessageSendStatus to its string code for greenDAO and back, keeping null as null in both
 * directions.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageSendStatusConverter implements PropertyConverter<MessageSendStatus,String> {
    @Override
    public MessageSendStatus convertToEntityProperty(String s) {
        if(s == null){
            return null;
        }
        for (MessageSendStatus status : MessageSendStatus.values()){
            if(status.status.equals(s))
                return status;
        }
        // Unrecognised codes, such as "9", load as SUCCESS, while "2" matches SENDING in the loop.
        return MessageSendStatus.SUCCESS;
    }

    @Override
    public String convertToDatabaseValue(MessageSendStatus messageType) {
        return messageType == null?null: messageType.status;
    }
}
