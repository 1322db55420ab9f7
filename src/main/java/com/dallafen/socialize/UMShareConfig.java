/*
 * Configuration object passed to UMShareAPI.setShareConfig, and it holds no fields.
 */
package com.dallafen.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean b) {
    }
}
