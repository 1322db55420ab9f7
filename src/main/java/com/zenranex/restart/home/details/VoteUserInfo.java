/*
 * Pairs url and bg strings in two public fields set by the constructor.
 */
package com.zenranex.restart.home.details;

public class VoteUserInfo {
    public  String url;
    public  String bg;

    public VoteUserInfo(String url, String bg) {
        this.url =url;
        this.bg = bg;
    }
}
