/*
 * Stores a SendInfo in a column as Gson JSON text and parses it back when the entity loads.
 */
package com.zenranex.restart.greendao.dbdao.table;

import com.core.logger.Logger;
import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MessageSourceConverter implements PropertyConverter<SendInfo,String> {
    @Override
    public SendInfo convertToEntityProperty(String s) {
        if(s == null){
            return null;
        }
        // Unparseable text is logged and replaced by an empty SendInfo, so one bad row does not
        // stop the load.
        try {
            return new Gson().fromJson(s,SendInfo.class);
        }catch (Exception e){
            e.printStackTrace();
            Logger.e("MalformedJsonException:SendInfo:" + s);
            return new SendInfo();
        }

    }

    @Override
    public String convertToDatabaseValue(SendInfo sendInfo) {

        // A null SendInfo is written as the JSON text null, which parses back to null.
        return new Gson().toJson(sendInfo);
    }

}
