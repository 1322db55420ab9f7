/*
 * Supplies the device description fields that Track serializes and caches for a day: brand and
 * model, OS release and build display, screen pixels, hardware name, primary ABI, total RAM and
 * OpenGL ES version. Each value is read from Build, the app context or DeviceUtil at call time.
 */
package com.component.util

import android.app.ActivityManager
import android.app.ActivityManager.MemoryInfo
import android.content.Context
import android.os.Build
import com.component.activity.BaseApp

object TrackCommonImpl :ITrackCommonProvider{

    /**
     * 设备型号
     */
    override fun getDeviceModel(): String {
        return "${Build.BRAND} ${Build.MODEL}"  //比如 Xiaomi Mi 6X
    }

    /**
     * 设备版本平台
     */
    override fun getDeviceVersion(): String {
        return "android${Build.VERSION.RELEASE} ${Build.DISPLAY}" // 比如："android8 PKQ1.190414.001"
    }

    /**
     * 设备分辨率 1920x1080
     */
    override fun getRatioPx(): String {
        val screenPx = DeviceUtil.getScreenPx(BaseApp.getInstance())
        return "${screenPx[0]}x${screenPx[1]}"
    }

    /**
     * 设备cpu型号
     */
    override fun getDeviceCpuModel(): String {
        return Build.HARDWARE
    }

    /**
     * 设备cpu架构 arm64
     */
    override fun getDeviceCpuArch(): String {
        return Build.CPU_ABI
    }

    /**
     * 设备运行内存大小 750MB
     */
    override fun getDeviceRamSize(): String {
        // 获取总内存大小
        val memoryInfo = MemoryInfo()
        val systemService = BaseApp.getInstance().getSystemService(Context.ACTIVITY_SERVICE)
        // If the service is not an ActivityManager, memoryInfo keeps its default totalMem, and
        // that value is formatted instead.
        val activityManager: ActivityManager? = if (systemService is ActivityManager) systemService else null
        activityManager?.run {
            getMemoryInfo(memoryInfo)
        }
        return DeviceUtil.formatSize(memoryInfo.totalMem) //单位bytes
    }

    /**
     * 支持的OpenGL ES版本
     */
    override fun getDeviceSupportGpuModel(): String {
        // Known packed values map to labels, for example 0x30001 gives "OpenGLES 3.1". Any other
        // value is printed as its decimal int, which calls getGLVersion a second time.
        return when(DeviceUtil.getGLVersion()) {
            0x10001 -> "OpenGLES 1.1"
            0x20000 -> "OpenGLES 2.0"
            0x30000 -> "OpenGLES 3.0"
            0x30001 -> "OpenGLES 3.1"
            else -> "${DeviceUtil.getGLVersion()}"
        }
    }
}
