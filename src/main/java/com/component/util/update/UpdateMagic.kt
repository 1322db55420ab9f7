/*
 * Decides whether to offer an app update by comparing the installed version with the remote
 * config's current and minimum versions. It returns [show flag, update type] and also keeps both
 * in the object's public fields. When the config names a newer version, the type is 1 (optional),
 * or 2 (forced) when the installed version is below the minimum; otherwise it is -2. During
 * automatic checks, optional prompts are throttled by counters in shared preferences, and only
 * saveUpdateStatus advances those counters.
 */
package com.component.util.update

import com.component.activity.AppConfig
import com.component.model.ConfigBean
import com.core.logger.Logger
import com.core.sptool.SpManager
import com.core.sptool.SpTool
import kotlin.math.max

object UpdateMagic {

    /**
     * Holds the last computed type, which each call overwrites: -2 means no update, 1 optional, 2
     * forced.
     */
    var updateType = -2
    var isUpdateApp = 0

    val spTool: SpTool = SpManager.getCommonSp(AppConfig.config.SP_Device)

    //获取更新状态
    fun getUpdateType(config: ConfigBean,isAutoCheck:Boolean = true): List<Int> {

        // Cleared first so that a 1 left over from an earlier call never leaks into this result.
        isUpdateApp = 0

        val curVersion = AppConfig.VERSION_NAME
        val v01 = config.currentVersion
        val googleUrl = config.url

        // compareVersions returns 1 only when its argument is newer, so this holds when the
        // config's version (e.g. 1.3) exceeds the installed one (e.g. 1.2).
        val isMustUpdate = curVersion.compareVersions(v01) > 0
        if (isMustUpdate) {
            // Example: installed 1.2 with minimum 1.2.5 gives -1 because the minimum is higher,
            // which is later mapped to forced. An unparsable version gives -2, which is replaced
            // by 0 and so becomes optional.
            updateType = if (config.miniVersion.compareVersions(curVersion).apply { updateType = this } == -2) {
                updateType = 0
                0
            } else {
                updateType
            }

            updateType = if (updateType < 0) {
                2
            } else if (updateType >= 0) {
                1
            } else {
                updateType
            }
        } else {
            Logger.d("没有触发升级")
            updateType = -2
        }


        if (updateType == -2) {
            return listOf(isUpdateApp, updateType)
        }

        if (updateType == 1) { //可更新
            if (curVersion.compareVersions(v01) == 1) {
                if (isAutoCheck) {
                    // The counters belong to one offered version; defaulting to the installed
                    // version means the first sight of a new remote version resets them.
                    val tempVersion = spTool.getString("UPDATE_VERSION", curVersion)
                    var tempIndex = spTool.getInt("UPDATE_INDEX", 0)
                    var tempTime = spTool.getLong("UPDATE_TIME", 0L)
                    if (tempVersion != v01) {
                        spTool.putString("UPDATE_VERSION", v01)
                        spTool.putInt("UPDATE_INDEX", 0)
                        spTool.putLong("UPDATE_TIME", 0)
                        tempIndex = 0
                        tempTime = 0
                    }
                    if (tempIndex < 3) {
                        // Allows at most 3 recorded prompts, spaced at least 24 hours (86,400,000
                        // ms) apart; a reset time of 0 lets the first check through at once.
                        if (System.currentTimeMillis() - tempTime >= (24 * 60 * 60 * 1000)) {
                            isUpdateApp = 1
                        }
                    } else {
                        isUpdateApp = 0
                    }
                } else {
                    // Manual checks skip the throttle entirely.
                    isUpdateApp = 1
                }
            }
        } else if (updateType == 2) {//强制更新
            isUpdateApp = 1
        }
        return listOf(isUpdateApp, updateType)
    }


    //记录更新状态
    fun saveUpdateStatus() {
        // Advances the counters that getUpdateType reads; without this call, the automatic prompt
        // would show on every check.
        val tempIndex = spTool.getInt("UPDATE_INDEX", 0)
        spTool.putInt("UPDATE_INDEX", tempIndex + 1)
        spTool.putLong("UPDATE_TIME", System.currentTimeMillis())
    }

    /**
     * Returns -1 when the receiver is newer, 1 when the argument is newer and 0 when they are
     * equal. It returns -2 when either string, once trimmed, is not dot-separated digits.
     */
    private fun String.compareVersions(version1: String): Int {
        val str1 = this.trim { it <= ' ' }
        val str2 = version1.trim { it <= ' ' }
        if (str1.matches(Regex("[0-9]+(\\.[0-9]+)*")) && str2.matches(Regex("[0-9]+(\\.[0-9]+)*"))) {
            val vals1 = str1.split("\\.".toRegex()).toTypedArray()
            val vals2 = str2.split("\\.".toRegex()).toTypedArray()
            var i = 0
            val len1 = vals1.size
            val len2 = vals2.size
            val lim = max(len1, len2)
            while (i < lim) {
                if (i < len1 && i < len2) {
                    if (vals1[i].toInt() > vals2[i].toInt()) {
                        return -1
                    }
                    if (vals1[i].toInt() < vals2[i].toInt()) {
                        return 1
                    }
                } else if (len1 > len2) {
                    // Extra segments only matter if they are nonzero: 1.0.0 against 1.0 gives 0,
                    // while 1.0.1 against 1.0 gives -1.
                    var flag = 0
                    if (i < len1) {
                        do {
                            if (vals1[i++].toInt() > 0) {
                                flag = -1
                            }
                        } while (i < len1)
                    }
                    return flag
                } else if (len1 < len2) {
                    var flag = 0
                    if (i < len2) {
                        do {
                            if (vals2[i++].toInt() > 0) {
                                flag = 1
                            }
                        } while (i < len2)
                    }
                    return flag
                }
                ++i
            }
        } else {
            return -2
        }
        return 0
    }
}
