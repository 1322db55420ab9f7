package com.component.util

/**
 * 大数据的通用接口
 */
interface ITrackCommonProvider {
    /**
     * 设备型号
     */
    fun getDeviceModel(): String

    /**
     * 设备版本
     */
    fun getDeviceVersion(): String

    /**
     * 设备cpu架构
     */
    fun getDeviceCpuArch(): String

    /**
     * 设备cpu型号
     */
    fun getDeviceCpuModel(): String

    /**
     * 设备支持的gpu型号
     */
    fun getDeviceSupportGpuModel(): String

    /**
     * 设备内存大小
     */
    fun getDeviceRamSize(): String

    /**
     * 设备宽高比
     */
    fun getRatioPx(): String
}
