/*
 * Converts MessageType to and from its int code, with Text as the fallback on both sides.
 */
package com.zenranex.restart.greendao.dbdao.table;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageTypeConverter implements PropertyConverter<MessageType,Integer> {

    @Override
    public MessageType convertToEntityProperty(Integer integer) {
        // A null column and any unknown code, say 5, both load as Text, and a null enum is saved
        // as 1.
        if(integer == null){
            return MessageType.Text;
        }
        for (MessageType messageType : MessageType.values()){
            if(messageType.type == integer.intValue())
                return messageType;
        }
        return MessageType.Text;
    }

    @Override
    public Integer convertToDatabaseValue(MessageType messageType) {
        if(messageType == null){
            messageType = MessageType.Text;
        }
        return messageType.type;
    }
}
