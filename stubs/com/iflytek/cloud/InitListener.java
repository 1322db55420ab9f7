/*
 * Stand-in for the iFlytek speech SDK (com.iflytek.cloud), a cloud service that is not rebuilt here:
 * told the result code of creating a synthesizer (0 = success).
 */
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
