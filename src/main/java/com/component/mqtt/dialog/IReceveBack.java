/*
 * Declares a callback with one parameterless, void method for receiving code to invoke.
 */
package com.component.mqtt.dialog;

/**
 * 接收回调
 */
public interface IReceveBack {
    void back();
}
