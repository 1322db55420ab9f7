package com.component.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * IMClient keeps only one instance; onFailure runs after a retry is already scheduled.
 */
public interface MqttConnectStatusCallBack {

    /**
     * 丢失连接，可在该方法中进行重新连接操作
     *
     * @param cause
     */
    void connectionLost(Throwable cause);

    /**
     * 连接成功回调
     *
     * @param asyncActionToken
     */
    void onSuccess(IMqttToken asyncActionToken);

    /**
     * 连接失败，进行重连操作
     *
     * @param asyncActionToken
     * @param exception
     */
    void onFailure(IMqttToken asyncActionToken, Throwable exception);
}
