/*
 * Declares what a chat message row view must provide. The caller takes the row's root view from
 * getChatView and fills the avatar, image, game card, text and timestamp through the setters.
 * showInfo switches the display by an integer type, and callers supply the click, long-click and
 * image listeners.
 */
package com.component.widget.imview

import android.view.View

import com.component.widget.ClickAndLongClickCallBack
import com.zenranex.restart.greendao.dbdao.table.ChatMessage

interface IChatDetailView {
    /**
     * 获取item的view
     *
     */
    fun getChatView(): View

    /**
     * 设置头像
     *
     * @param avatarUrl
     * @param bgColor
     */
     fun setHead(avatarUrl: String?, bgColor: String?)

    /**
     * 设置图片
     *
     */
    fun setIMG(chatMessage: ChatMessage, onClickListener: View.OnClickListener?)


    /**
     * 设置游戏图片
     *
     */
    fun setIMGGame(imgGameUrl: String?, name: String?, isGameInvalid: Boolean, callBack: ClickAndLongClickCallBack)

    /**
     * 设置文本内容
     *
     * @param contents
     */
    fun setTXTContent(contents: String?)


    /**
     *
     * @param type 显示类型
     */
    fun showInfo(type: Int)

    /**
     * 设置时间是否显示 和 时间显示的内容
     *
     */
    fun setTime(timeStr: Long, isShow: Boolean)


}
