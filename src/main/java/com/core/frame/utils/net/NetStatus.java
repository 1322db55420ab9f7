package com.core.frame.utils.net;

/**
 * 网络状态
 */
public enum NetStatus {
    /** 无网络 */
    No,
    /** WIFI */
    Wifi,
    /** 移动网络 */
    Mobile,
    /** 其他(以太网等) */
    Other
}
