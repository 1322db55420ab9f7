/*
 * Holds four strings, nickDress, headUrlDress, headUrl and headBackground, with a toString for
 * logging; none is checked or given a default.
 */
package com.component.mqtt.entity.receive;

/**
 * 接收用户皮肤信息
 */

public class MqttReceiveUPUI2 {

    public String nickDress;
    public String headUrlDress;
    public String headUrl;
    public String headBackground;

    @Override
    public String toString() {
        return "MqttReceiveUPUI2{" +
                "nickDress='" + nickDress + '\'' +
                ", headUrlDress='" + headUrlDress + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", headBackground='" + headBackground + '\'' +
                '}';
    }
}
