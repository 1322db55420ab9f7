/*
 * One-method callback through which the bridge hands a string result onward.
 */
package com.zenranex.restart.webview;

/**
 * Carries an answer across the bridge: to the page for a call it made, or to the app for a call
 * the app made.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
