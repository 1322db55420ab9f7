/*
 * Groups a server address, a second URL, a description and a host type.
 */
package com.component.model;

public class UrlData {
    public String serverUrl;//服务器地址
    public String desc;
    public String unityUrl;//合拍CDN地址

    public int hostType;//host选择

    /**
     * Leaves hostType at 0. The argument order is serverUrl, unityUrl, desc, which differs from
     * the field declaration order.
     */
    public UrlData(String serverUrl, String unityUrl, String desc) {
        this.serverUrl = serverUrl;
        this.unityUrl = unityUrl;
        this.desc = desc;
    }

    public UrlData(int hostType, String serverUrl, String unityUrl, String desc) {
        this.serverUrl = serverUrl;
        this.unityUrl = unityUrl;
        this.desc = desc;
        this.hostType = hostType;
    }

}
