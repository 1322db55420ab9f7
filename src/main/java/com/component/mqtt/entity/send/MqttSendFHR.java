/*
 * Invitation request data whose constructor fills extra with the current language.
 */
package com.component.mqtt.entity.send;

import com.component.util.LocaleUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送邀请验证
 */

public class MqttSendFHR {

    //邀请对象
    public String targetUid;
    //邀请类型
    public int status;

    //额外参数
    public String extra;

    public MqttSendFHR() {
        JSONObject obj = new JSONObject();
        try {
            // Stores a string, not a nested object: for a language of en, extra becomes
            // {"lang":"{lang:en}"}.
            obj.put("lang", "{lang:" + LocaleUtil.getParamsLanguage() + "}");
            extra = obj.toString();
        } catch (JSONException e) {
            // If the put fails, extra stays null.
            e.printStackTrace();
        }
    }
}
