/*
 * Wraps the default MMKV key-value store to save and read values, and gates actions on the time
 * elapsed since a timestamp stored under a key. initialize must run before any other call, because
 * every read and write goes to MMKV.defaultMMKV(). The interval methods read the stored time,
 * which is 0 when absent, compare it with the clock, and then either run a callback or store a new
 * time. Logging goes through Logi, which tracks the analytics session id across calls.
 */
package com.component.stta

import android.content.Context
import com.analysys.utils.InternalAgent
import com.component.activity.BaseApp
import com.core.logger.Logger
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

object MmkvManager {

    val TAG = javaClass.simpleName
    /**
     * Ten seconds, the threshold for both intervalEnable overloads.
     */
    private val INTERVAL = 10000 // milliseconds
    /**
     * 24*60*60*1000 = 86,400,000 ms, one day.
     */
    private val INTERVAL_ONEDAY = 24 * 60 * 60 * 1000L
    /**
     * Session id seen by the previous Logi call; it starts empty.
     */
    var lastSessionId = ""

    fun initialize(context: Context) {
        val rootDir = MMKV.initialize(context)
        Logi("MMKV path= $rootDir")
    }

    /**
     * Stores timeMillis only when the saved time is less than INTERVAL before now. When nothing is
     * saved (0), the store is left unchanged.
     */
    fun intervalEnable(key: String, timeMillis: Long) {
        val lastTime = get(key)

        if (System.currentTimeMillis() - lastTime < INTERVAL) {
            MMKV.defaultMMKV()?.putLong(key, timeMillis)
        }
    }

    fun save(key: String, timeMillis: Long) {
        MMKV.defaultMMKV()?.putLong(key, timeMillis)
        Logi("save $key : $timeMillis")
    }

    fun saveKeyValue(key: String, value: String?) {
        MMKV.defaultMMKV()?.putString(key, value)
        Logi("save normal $key : $value")
    }

    fun saveLong(key: String, value: Long) {
        MMKV.defaultMMKV()?.putLong(key, value)
    }

    fun saveSet(key: String, value: Set<String>) {
        MMKV.defaultMMKV()?.putStringSet(key, value)
    }

    fun getSetValues(key: String): MutableSet<String>? {
        return MMKV.defaultMMKV()?.getStringSet(key, null)
    }

    fun getLong(key: String): Long {
        return MMKV.defaultMMKV()?.getLong(key, 0)!!
    }

    fun saveBoolean(key: String, value: Boolean) {
        MMKV.defaultMMKV()?.putBoolean(key, value)
    }

    fun getValue(key: String): String? {
        val value = MMKV.defaultMMKV()?.getString(key, null)
        Logi(" $key : $value")
        return value
    }

    fun getBooleanValue(key: String): Boolean {
        try {
            // Any exception from the read is caught below and also yields false.
            val value = MMKV.defaultMMKV()?.getBoolean(key, false) ?: false
            Logi(" $key : $value")
            return value
        } catch (e: Exception) {
            // read failures count as false
        }

        return false
    }

    /**
     * If at least INTERVAL has passed since the saved time, the key is reset to 0 and the callback
     * runs; otherwise timeMillis is saved and nothing runs. Example: with 0 saved, the gap equals
     * the whole current clock value, so the callback fires and the key stays 0, and the next call
     * fires as well.
     */
    fun intervalEnable(key: String, timeMillis: Long, mmkvCallBack: MMKVCallBack) {

        val lastTime = get(key)

        if (System.currentTimeMillis() - lastTime >= INTERVAL) {
            Logi("$key interval 30s")
            MMKV.defaultMMKV()?.putLong(key, 0)
            Logi("reset $key value is 0L")
            mmkvCallBack.callback()
        } else {
            MMKV.defaultMMKV()?.putLong(key, timeMillis)
            Logi("reset $key value is $timeMillis")
        }

    }

    /**
     * Same flow as the ten-second version, with a one-day threshold.
     */
    fun intervalCrossTheDayEnable(key: String, timeMillis: Long, mmkvCallBack: MMKVCallBack) {
        val lastTime = get(key)

        if (System.currentTimeMillis() - lastTime >= INTERVAL_ONEDAY) {
            Logi("$key interval 24h")
            MMKV.defaultMMKV()?.putLong(key, 0)
            Logi("reset $key value is 0L")
            mmkvCallBack.callback()
        } else {
            MMKV.defaultMMKV()?.putLong(key, timeMillis)
            Logi("reset $key value is $timeMillis")
        }
    }

    @JvmStatic
    fun isPassCheckTime(key: String, l: Long): Boolean {
        return isPassCheckTime(key, l, false)
    }


    /**
     * Passes when now minus the saved time is at least checkTime. Example: saved 1,000, checkTime
     * 500 and now 2,000 give 1,000 >= 500, so it returns true. A missing key reads 0, so the first
     * check passes. With isCover set, a pass also saves now, which restarts the wait.
     */
    @JvmStatic
    fun isPassCheckTime(key: String, checkTime: Long, isCover: Boolean = false): Boolean {
        val lastTime = get(key)
        var shouldBeShow = false
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastTime >= checkTime) {
            shouldBeShow = true
        }
        if (isCover && shouldBeShow) {
            MmkvManager.save(key, currentTimeMillis)
        }
        return shouldBeShow
    }

    fun isPassDay(key: String, isCover: Boolean = false): Boolean {
        return isPassCheckTime(key, INTERVAL_ONEDAY, isCover)
    }

    /**
     * Missing keys read as 0; the !! throws if the default store is unavailable.
     */
    private fun get(key: String): Long {
        return MMKV.defaultMMKV()?.getLong(key, 0)!!
    }

    /**
     * Runs the callback with no time check and leaves the stored time unchanged.
     */
    fun forceEnable(key: String, mmkvCallBack: MMKVCallBack) {
        Logi("forse enable $key by notification or exception or web  ")
        mmkvCallBack.callback()

    }

    interface MMKVCallBack {
        fun callback()
    }

    /**
     * Runs the callback only while the key holds 0, then always saves the current time, so later
     * calls skip it until the store is cleared.
     */
    fun firstAppLaunch(key: String, mmkvCallBack: MMKVCallBack) {
        Logi("应用启动")
        if (get(key) == 0L) {
            mmkvCallBack.callback()
        }
        save(key, System.currentTimeMillis())
    }

    /**
     * Removes every key, so interval checks and firstAppLaunch all start over from 0.
     */
    fun mmkvClear() {
        MMKV.defaultMMKV()?.clearAll()
    }

    /**
     * After logging the message, logs whether the analytics session id differs from the last one
     * seen, then stores the current id for the next call.
     */
    fun Logi(str: String) {
        com.core.logger.Logger.i("sessionId $TAG $str")
        val argoSessionId = getArgoSessionId()
        if (lastSessionId != argoSessionId) {
            com.core.logger.Logger.i("sessionId  Argo 不同 old：new =$lastSessionId :$argoSessionId")
        } else {
            com.core.logger.Logger.i("sessionId Argo =$argoSessionId")
        }

        lastSessionId = argoSessionId
    }

    /**
     * Falls back to an empty string when the agent returns null.
     */
    fun getArgoSessionId(): String = InternalAgent.getSessionId(BaseApp.mContext) ?: ""
}
