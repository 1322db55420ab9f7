/*
 * Declares one no-argument callback, asyOfflineMessage.
 */
package com.component.mqtt;

/**
 * 监听mqttapi。进行更新
 */

public interface LaunchAsy {
    void asyOfflineMessage();
}
