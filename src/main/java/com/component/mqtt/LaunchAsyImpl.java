/*
 * Implements LaunchAsy with an empty body, so calling it does nothing.
 */
package com.component.mqtt;

public class LaunchAsyImpl implements LaunchAsy {
    @Override
    public void asyOfflineMessage() {
    }
}
