/*
 * Converts MessageTypeStatusCode to and from its int code, with DEFAULT as the fallback so neither
 * direction yields null.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageTypeStatusConverter implements PropertyConverter<MessageTypeStatusCode,Integer> {

    @Override
    public MessageTypeStatusCode convertToEntityProperty(Integer integer) {
        if(integer == null){
            return MessageTypeStatusCode.DEFAULT;
        }
        // Linear search over the constants: 13 gives APPLYFORAGREE, while an unknown value such as
        // 15 falls through to DEFAULT.
        for (MessageTypeStatusCode messageType : MessageTypeStatusCode.values()){
            if(messageType.type == integer.intValue())
                return messageType;
        }
        return MessageTypeStatusCode.DEFAULT;
    }

    @Override
    public Integer convertToDatabaseValue(MessageTypeStatusCode messageType) {
        if(messageType == null){
            messageType = MessageTypeStatusCode.DEFAULT;
        }
        return messageType.type;
    }
}
