/*
 * Holds host and address strings, logo identifiers, version and maintenance fields and a redeem
 * value, all as public fields that keep Java defaults when absent.
 */
package com.component.model;

import com.core.retrofit.HttpDataEntity;

public class PassInfoBo extends HttpDataEntity {
    public boolean prdFlag;
    public String appHost;
    public String imWebsocketAddress;
    public String imWebsocketPost;
    public String imMqttAddress;
    public String imMqttPost;

    public String dressAppAddress;
    public String dressUpAddress;
    public String dressUpFileAddress;
    public String dressUpFileT34Address;
    public String dressUpTransforAddress;
    public String buriedPointAddress;
    public String logoIconName;
    public String logoIconId;

    public long id;
    public String type;
    public boolean ifMaintain;
    public String miniVersion;
    public String currentVersion;
    public String url;
    public String content;
    public String createTime;
    public String untHost;

    /**
     * An int rather than a boolean, and 0 when never assigned.
     */
    public int redeemEnable;


    /**
     * Covers eighteen of the twenty-four fields: dressUpAddress, dressUpFileAddress,
     * dressUpFileT34Address, dressUpTransforAddress, buriedPointAddress and redeemEnable are not
     * printed, and any new field has to be added here by hand before it shows up in this output.
     */
    @Override
    public String toString() {
        return "PassInfoBo{" +
                "prdFlag=" + prdFlag +
                ", appHost='" + appHost + '\'' +
                ", untHost='" + untHost + '\'' +
                ", logoIconName='" + logoIconName + '\'' +
                ", logoIconId='" + logoIconId + '\'' +
                ", id=" + id +
                ", type='" + type + '\'' +
                ", ifMaintain=" + ifMaintain +
                ", miniVersion='" + miniVersion + '\'' +
                ", currentVersion='" + currentVersion + '\'' +
                ", url='" + url + '\'' +
                ", content='" + content + '\'' +
                ", createTime='" + createTime + '\'' +
                ", imMqttAddress='" + imMqttAddress + '\'' +
                ", imMqttPost='" + imMqttPost + '\'' +
                ", dressAppAddress='" + dressAppAddress + '\'' +
                ", imWebsocketAddress='" + imWebsocketAddress + '\'' +
                ", imWebsocketPost='" + imWebsocketPost + '\'' +
                '}';
    }
}
