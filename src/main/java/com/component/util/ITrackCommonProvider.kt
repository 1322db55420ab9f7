package com.component.util

/**
 * The device fields that go into every tracking record (TrackCommon).
 */
interface ITrackCommonProvider {
    fun getDeviceModel(): String
    fun getDeviceVersion(): String
    fun getRatioPx(): String
    fun getDeviceCpuModel(): String
    fun getDeviceCpuArch(): String
    fun getDeviceRamSize(): String
    fun getDeviceSupportGpuModel(): String
}
