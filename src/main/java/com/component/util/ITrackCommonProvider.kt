package com.component.util

/**
 * 大数据的通用接口
 */
interface ITrackCommonProvider {
    /**
     * 设备型号
     */
    val deviceModel: String

    /**
     * 设备版本
     */
    val deviceVersion: String

    /**
     * 设备cpu架构
     */
    val deviceCpuArch: String

    /**
     * 设备cpu型号
     */
    val deviceCpuModel: String

    /**
     * 设备支持的gpu型号
     */
    val deviceSupportGpuModel: String

    /**
     * 设备内存大小
     */
    val deviceRamSize: String

    /**
     * 设备宽高比
     */
    val ratioPx: String
}
