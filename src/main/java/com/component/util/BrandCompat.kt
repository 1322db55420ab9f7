/*
 * Sets window flags by phone brand, comparing Build.BRAND case-insensitively against entries of
 * list. Huawei gets FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, vivo and Meizu are left unchanged, and
 * every other brand gets translucent status, force-not-fullscreen and layout-in-screen.
 */
package com.component.util

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import com.core.logger.Logger

/**
 * @des 根据手机品牌设置窗口标志
 */
object BrandCompat {

    /**
     * Branches pick entries by position (0 Huawei, 3 OnePlus, 5 vivo, 6 Meizu), so reordering
     * changes behavior.
     */
    val list = listOf("Huawei","HONOR","Xiaomi","OnePlus","OPPO","vivo","Meizu","samsung","Lenovo","zte","LG","sony","coolpad")

    fun appStatusBarCompat(activity: Activity){
            Logger.d("品牌"+Build.BRAND)

        if(Build.BRAND.equals(list[0], ignoreCase = true)){
                // A mask of -1 replaces every window flag bit, clearing any flag not passed here.
                activity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    -1
                )
        } else if (android.os.Build.BRAND.equals(list[6], ignoreCase = true) || (android.os.Build.BRAND.equals(list[5], ignoreCase = true))){

        }else{
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN or
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                -1
            )
        }
    }

    fun isOnPlus():Boolean{
        // An exact, case-sensitive match, unlike appStatusBarCompat.
        return Build.BRAND == list[3]
    }
}
