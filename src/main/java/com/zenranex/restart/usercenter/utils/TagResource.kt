/*
 * Maps numeric ids to drawable resource ids and returns 0 for any id not listed, so callers get 0
 * rather than an exception.
 */
package com.zenranex.restart.usercenter.utils

import com.core.logger.Logger
import com.zenranex.restart.usercenter.R

object TagResource {

    /**
     * Its id set differs from getResourceIdV2, so replacing calls changes results: 110002 maps to
     * a drawable here but returns 0 in V2, while 2 and 9 resolve only in V2.
     */
    @Deprecated("被替换", replaceWith = ReplaceWith("getResourceIdV2()"))
    fun getResourceId(id: Int): Int {
        Logger.d("0, 110, 111, 112, 109, 127, 129")
        return when (id) {
            110000 -> R.drawable.ucenter_tshirt
            110001 -> R.drawable.ucenter_kuzi
            110002 -> R.drawable.ucenter_xiezi//ID=110002.鞋子
            110003 -> R.drawable.ucenter_icon_biaoqing
            120000 -> R.drawable.ucenter_icon_paopao
            120001 -> R.drawable.ucenter_wudao
            else -> 0
        }
    }

    fun getResourceIdV2(id: Int): Int {
        Logger.d("110, 111, 2, 3")
        return when (id) {
            110000 -> R.drawable.ucenter_tshirt                //ID=110000,Tshirt
            110001 -> R.drawable.ucenter_kuzi                   //ID=110001,Trousers
            2 -> R.drawable.ucenter_icon_tools//ID=2   Tools
            9 -> R.drawable.ucenter_icon_body                         //ID=9   Body
            else -> 0
        }
    }
}
