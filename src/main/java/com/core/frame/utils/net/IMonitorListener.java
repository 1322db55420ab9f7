/*
 * Callback that Monitor calls with the new NetStatus whenever the detected connection type
 * changes.
 */
package com.core.frame.utils.net;

/**
 * 网络状态变化监听
 */
public interface IMonitorListener {
    void onConnectionChange(NetStatus pNetStatus);
}
