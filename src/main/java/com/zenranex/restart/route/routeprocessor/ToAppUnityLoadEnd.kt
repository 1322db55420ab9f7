/*
 * An action that stores the current time in milliseconds under ConstantPool.GAME_LOADING_COMPLE
 * through MmkvManager each time it runs, without reading the postcard.
 */
package com.zenranex.restart.route.routeprocessor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.component.constant.ConstantPool
import com.component.stta.MmkvManager

class ToAppUnityLoadEnd:ActionService {

    private var context: Context? = null

    override fun doAction(context: Context, postcard: Postcard) {
        MmkvManager.saveLong(ConstantPool.GAME_LOADING_COMPLE,System.currentTimeMillis())


    }

    override fun init(context: Context?) {
        this.context = context

    }

}
